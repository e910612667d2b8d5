/*
 * Builds a Chinese confirmation prompt that asks whether to start downloading the named app and
 * says whether the device is on Wi-Fi.
 */
package com.youdao.sdk.other;

import android.content.Context;

public class NetworkPrompt {

    public static String getConfirmMessage(String appName, Context context){
        NetworkType networkType = DeviceInfo.getInstance(context).getNetworkType();
        StringBuilder builder = new StringBuilder();
        builder.append("当前为");
        // Any type other than WIFI is described as non-Wi-Fi.
        if(NetworkType.WIFI == networkType){
            builder.append("wifi");
        }else{
            builder.append("非wifi");
        }
        builder.append("网络，开始下载'").append(appName).append("'应用？");
        return builder.toString();
    }
}
