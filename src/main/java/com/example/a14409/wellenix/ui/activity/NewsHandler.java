/*
 * Runs progress-bar updates for NewsActivity on the handler's thread, using messages posted by
 * NewsWebChromeClient.
 */
package com.example.a14409.wellenix.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

final class NewsHandler extends Handler {
    final NewsActivity activity;

    NewsHandler(NewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        // what 1 carries the progress in arg1 and shows the bar. what 2 hides it. Any other code
        // is ignored.
        switch (msg.what) {
            case 1:
                int newProgress = msg.arg1;
                activity.mProgressbar.setProgress(newProgress);
                // A bar hidden by an earlier what 2 becomes visible again when progress starts
                // arriving for a new load.
                if (activity.mProgressbar.getVisibility() != View.VISIBLE) {
                    activity.mProgressbar.setVisibility(View.VISIBLE);
                }
                break;
            case 2:
                // 隐藏进度条
                activity.mProgressbar.setVisibility(View.GONE);
                break;
        }
    }
}
