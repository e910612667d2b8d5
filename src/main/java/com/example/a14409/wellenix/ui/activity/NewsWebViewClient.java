/*
 * Holds the NewsActivity but overrides nothing, so the default WebViewClient behaviour applies.
 */
package com.example.a14409.wellenix.ui.activity;

import android.webkit.WebViewClient;

final class NewsWebViewClient extends WebViewClient {
    NewsWebViewClient(NewsActivity activity) {
        this.activity = activity;
    }

    final NewsActivity activity;
}
