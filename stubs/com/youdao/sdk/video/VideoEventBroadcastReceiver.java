// Stand-in for YouDao's ad SDK video events: broadcasts each event to the app's own package.
package com.youdao.sdk.video;

import android.content.Context;
import android.content.Intent;

public class VideoEventBroadcastReceiver {

    public static void sendAction(Context context, String action) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()));
    }

    public static void sendActionWithErrorCode(Context context, String action, int errorCode) {
        context.sendBroadcast(new Intent(action).setPackage(context.getPackageName()).putExtra("errorCode", errorCode));
    }
}
