/*
 * Forwards any broadcast it is registered for to the DownMessage as a type code; broadcasts that
 * arrive before setMessage are dropped.
 */
package com.wellenix.sdk.down;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.wellenix.sdk.Interface.DownMessage;

/**
 * Tells DownService that the download is complete (message 0).
 */
public class DataDownLoadReceiver extends BroadcastReceiver {
    private DownMessage message;

    public void setMessage(DownMessage message) {
        this.message = message;
    }

    /**
     * Overridden by DataInstallReceiver to return 1, so both receivers share onReceive.
     */
    int type() {
        return 0;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (message != null) {
            message.getMessage(type());
        }
    }
}
