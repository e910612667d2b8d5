package com.example.a14409.wellenix.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.example.a14409.xuanyin.presenter.callback.CompletionCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A singleton that keeps the most recent Context it was given until requestPermissions, which
 * casts that Context to an Activity.
 */
public class PermissionUtils {
    private static PermissionUtils instance;
    private static Context context;

    public static PermissionUtils getInstance(Context context){
        // Every call replaces the stored context, even when the instance already exists.
        PermissionUtils.context = context;
        if (instance == null){
            synchronized(PermissionUtils.class){
                if (instance == null){
                    instance = new PermissionUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Some entries appear twice; each duplicate is checked and requested again.
     */
    public static String[] permissions = new String[]{
            "android.permission.MOUNT_FORMAT_FILESYSTEMS",          //格式化系统文件
            "android.permission.VIBRATE",                           //震动
            "android.permission.ACCESS_NETWORK_STATE",              //访问网络状态
            "android.permission.ACCESS_WIFI_STATE",                 //访问wifi状态
            "com.android.launcher.permission.READ_SETTINGS",        //读取设置属性
            "com.android.launcher.permission.WRITE_SETTINGS",       //写入设置属性
            "android.permission.ACCESS_COARSE_LOCATION",            //访问粗略的位置
            "android.permission.ACCESS_FINE_LOCATION",              //访问精细的位置
            "android.permission.SET_DEBUG_APP",                     //设置程序调试
            "android.permission.READ_EXTERNAL_STORAGE",             //读取外部存储
            "android.permission.WRITE_EXTERNAL_STORAGE",            //写入外部存储
            "android.permission.READ_PHONE_STATE",                  //获取电话状态
            "android.permission.INSTALL_PACKAGES",                  //安装软件包
            "android.permission.ACCESS_WIFI_STATE",                 //访问wifi状态
            "android.permission.MANAGE_LOCATION_POLICY",            //管理位置政策
            "android.permission.RECORD_AUDIO",                      //录音
    };

    /**
     * Below API 23, where every permission is granted at install, the listener is called at once.
     * The stored context is let go once it has been used.
     */
    public static void requestPermissions(CompletionCallback listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionsList = new ArrayList<String>();
            for (String permission : permissions) {
                int res = ContextCompat.checkSelfPermission(context, permission);

                if (res != PackageManager.PERMISSION_GRANTED) {
                    permissionsList.add(permission);
                }
            }
            // onDone fires once when any permission is already granted.
            if (permissionsList.size() < permissions.length) {
                listener.onDone();
            }

            // The result is delivered to the Activity under request code 1, not to this listener.
            if (!permissionsList.isEmpty()) {
                ActivityCompat.requestPermissions((Activity) context, permissionsList.toArray(new String[permissionsList.size()]), 1);
            }
        } else {
            listener.onDone();
        }
        context = null;
    }

}
