/*
 * Binds NewsActivity's back icon, title, WebView and progress bar by id from a source view.
 * Construction fails if any id is missing or the view has another type. unbind nulls the four
 * fields and throws if called again, since the stored target is cleared first.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.xuanyin.R;

/**
 * @Description: com.example.a14409.wellenix.ui.activity  -> NewsActivity_ViewBinding
 */
public class NewsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind relies on this.
     */
    private NewsActivity target;

    public NewsActivity_ViewBinding(NewsActivity target, View source) {
        this.target = target;

        target.finishHead = Utils.findRequiredViewAsType(source, R.id.finish_head, "field 'finishHead'", ImageView.class);
        target.headTitle = Utils.findRequiredViewAsType(source, R.id.head_title, "field 'headTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.news_webview, "field 'mWebView'", WebView.class);
        target.mProgressbar = Utils.findRequiredViewAsType(source, R.id.mProgressbar, "field 'mProgressbar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        NewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.finishHead = null;
        target.headTitle = null;
        target.mWebView = null;
        target.mProgressbar = null;
    }
}
