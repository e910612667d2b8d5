/*
 * Forwards page load progress to NewsActivity's handler instead of touching the progress bar
 * directly.
 */
package com.example.a14409.wellenix.ui.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class NewsWebChromeClient extends WebChromeClient {
    NewsWebChromeClient(NewsActivity activity) {
        this.activity = activity;
    }

    final NewsActivity activity;

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // Every progress value, 100 included, goes out as message 1 with the value in arg1.
        activity.handler.obtainMessage(1, newProgress, 0).sendToTarget();
        if (newProgress == 100) {
            // 到达100了 意味着网页加载完毕
            activity.handler.sendEmptyMessageDelayed(2, 800);
        }
    }
}
