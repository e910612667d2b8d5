/*
 * Builds the SDK's banner: the ad's HTML in a WebView sized from the ad, topped by a close button,
 * swapped into the host container as its only child. The static page and closeButton builders are
 * shared with InsertDialog, so both ad forms report clicks and open links the same way.
 */
package com.wellenix.sdk.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.controller.Reported;
import com.wellenix.sdk.entity.model.NativeObject;

/**
 * The SDK's own banner: the ad's HTML page in the host's container, with a close button. It
 * reports its exposure when it is put in, and a click when a link on the page is followed.
 */
public class AdView extends RelativeLayout {
    private final View closeButton;

    public AdView(Activity context, NativeObject nativeObject, final ViewGroup viewGroup, final AdHtmlListener listener) {
        super(context);
        Reported reported = new Reported();
        // Non-positive sizes fall back: width 320 with height 0 gives a 320 px wide page of
        // wrapped height.
        addView(page(context, nativeObject, nativeObject.html, listener, reported), new LayoutParams(
                nativeObject.width > 0 ? nativeObject.width : LayoutParams.MATCH_PARENT,
                nativeObject.height > 0 ? nativeObject.height : LayoutParams.WRAP_CONTENT));
        // Closing removes this view from the container before telling the listener.
        closeButton = closeButton(context, new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewGroup.removeView(AdView.this);
                listener.onAdClose();
            }
        });
        // Added after the page so it draws above it, pinned top-right by its own params.
        addView(closeButton);
        // Whatever the container held is removed, so the banner is its only child.
        viewGroup.removeAllViews();
        viewGroup.addView(this);
        // Exposure is reported once the banner is attached, then the app hears AdShow.
        reported.XYShow(context, nativeObject);
        listener.AdShow();
    }

    public void setCloseButton(boolean isShow) {
        closeButton.setVisibility(isShow ? VISIBLE : GONE);
    }

    /** The ad's page; following a link on it is the ad's click and opens AdLinkActivity. */
    static WebView page(final Activity activity, final NativeObject nativeObject, String html,
                        final AdHtmlListener listener, final Reported reported) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                reported.XYClick(activity, nativeObject);
                listener.OnClick();
                Intent intent = new Intent(activity, AdLinkActivity.class);
                intent.putExtra("REDIRECT_URI", url);
                activity.startActivity(intent);
                return true;
            }
        });
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
        return webView;
    }

    static TextView closeButton(Context context, OnClickListener onClick) {
        TextView close = new TextView(context);
        close.setText("×");
        close.setTextColor(Color.WHITE);
        // Half-transparent black behind a white ×.
        close.setBackgroundColor(0x80000000);
        close.setPadding(16, 4, 16, 4);
        close.setOnClickListener(onClick);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_TOP);
        params.addRule(ALIGN_PARENT_RIGHT);
        close.setLayoutParams(params);
        return close;
    }
}
