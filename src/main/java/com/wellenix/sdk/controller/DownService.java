/*
 * Follows one downloaded item through download and install in the background, reporting its
 * tracking URLs along the way. onStartCommand takes the item, a Complete, from the intent's
 * "itemInfo" extra. On the first start it registers a download-complete receiver and a
 * package-added receiver, and each gets this service as its DownMessage. getMessage handles each
 * message on a new thread. Message 0 reports the download-complete URLs, opens the system
 * installer for the item's file and reports the install-start URLs; message 1 reports the
 * install-complete URLs. The item field is shared between starts and those threads, so a later
 * start changes what a pending message reports.
 */
package com.wellenix.sdk.controller;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.v4.content.FileProvider;
import android.util.Log;

import com.wellenix.sdk.Interface.DownMessage;
import com.wellenix.sdk.down.DataDownLoadReceiver;
import com.wellenix.sdk.down.DataInstallReceiver;
import com.wellenix.sdk.entity.model.Complete;
import com.wellenix.sdk.utils.LogUtils;
import com.wellenix.sdk.utils.Utils;

import java.io.File;
import java.io.IOException;

public class DownService extends Service implements DownMessage {
    private DataDownLoadReceiver downloadReceiver;
    private DataInstallReceiver installReceiver;

    /**
     * Set only in onStartCommand and read by getMessage's worker threads, so it is null until the
     * first start.
     */
    Complete complete;
    /**
     * User agent sent with every tracking request; it is recomputed on each start.
     */
    String userAgent;

    @Override
    public IBinder onBind(Intent intent) {
        // The service is started, not bound; returning null refuses any binding.
        return null;
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both receivers are registered together in the first onStartCommand, so they are
        // unregistered together here.
        unregisterReceiver(downloadReceiver);
        unregisterReceiver(installReceiver);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        userAgent = Utils.getDefaultUserAgentString(DownService.this);
        complete= (Complete) intent.getSerializableExtra("itemInfo");
        // One pair of receivers serves every start; a later start only replaces the item.
        if (downloadReceiver != null) {
            return START_REDELIVER_INTENT;
        }
        IntentFilter filter = new IntentFilter();
        // The system sends this action when a DownloadManager download finishes.
        filter.addAction("android.intent.action.DOWNLOAD_COMPLETE");
        downloadReceiver = new DataDownLoadReceiver();
        downloadReceiver.setMessage(this);
        registerReceiver(downloadReceiver, filter);


        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction( "android.intent.action.PACKAGE_ADDED" );
        // Package-added broadcasts carry a package: URI, so without this data scheme the filter
        // would match none of them.
        intentFilter.addDataScheme( "package" );
        installReceiver = new DataInstallReceiver();
        installReceiver.setMessage(this);
        registerReceiver(installReceiver,intentFilter);

        // Restarted after its process died, the service gets its intent again, with the item.
        return START_REDELIVER_INTENT;
    }


    /**
     * Each call starts its own thread so the tracking requests run off the caller's thread; any
     * type other than 0 or 1 does nothing.
     */
    @Override
    public void getMessage(final int type) {
        Log.e("TAG", "getMessage: "+type );
        new Thread(new Runnable() {
            @Override
            public void run() {
                switch (type) {
                    case 0:
                        try {
                            // Download-complete URLs are sent before the installer opens, and the
                            // whole case shares one catch, so a failure anywhere ends the rest of
                            // it.
                            for (String url : complete.downloadcomplete) {
                                LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                            }
                            installApk(DownService.this,complete.file);
                            for (String url : complete.installstart) {
                                LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                    case 1:
                        try {
                            for (String url : complete.installcomplete) {
                                LogUtils.sendReportHttpRequest(DownService.this, url, userAgent);
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        break;
                }
            }
        }).start();
    }

    /**
     * Runs chmod 644 on the file so that the owner can read and write it and everyone else can
     * read it, letting the installer open it by its file path.
     */
    public  static void setPermission(String absolutePath) {
        String[] command = {"chmod", "644", absolutePath};
        Runtime runtime = Runtime.getRuntime();
        try {
            // The chmod process is started but not waited for, so installApk may go on before the
            // mode changes; if the process cannot be started, the error is only logged.
            runtime.exec(command);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    protected void installApk(Context context, String filePath) {
        try {
            setPermission(filePath);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            File file = new File(filePath);
            Uri uri ;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The authority is the host app id plus ".fileProvider"; the host must declare a
                // provider with that authority covering the file's folder, or getUriForFile throws
                // into the catch below.
                uri = FileProvider.getUriForFile(this, Utils.getHostAppId(context)+".fileProvider", file);
                // setFlags above replaced any earlier flags, so the read grant is added after it;
                // this gives the installer temporary read access to the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                // A service has no activity task of its own, so starting the installer needs a new
                // task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            startActivity(intent);
        } catch (Exception e) {
            System.out.println("安装错误------>" + e.getMessage());
            // The caller reports the install start only when the installer was opened.
            throw new IllegalStateException(e);
        }
    }

}
