/*
 * Shows the SDK's interstitial as a dialog holding the ad's page from AdView.page and AdView's
 * close button; the setters only store values, and show builds the content from them, attaches it,
 * reports exposure and tells the listener.
 */
package com.wellenix.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;

import com.wellenix.sdk.Interface.AdHtmlListener;
import com.wellenix.sdk.controller.Reported;
import com.wellenix.sdk.entity.model.NativeObject;

/**
 * The SDK's own interstitial: the ad's HTML page in a dialog of the ad's size, with a close button.
 */
public class InsertDialog extends Dialog {
    private final Activity activity;
    private final NativeObject nativeObject;
    private final Reported reported = new Reported();
    /**
     * Used as the page's layout params as given, so set them before show.
     */
    private int width;
    private int height;
    private String page;
    /**
     * Must be set before show: show, clicks on the page and close all call it.
     */
    private AdHtmlListener listener;

    public InsertDialog(Activity context, NativeObject nativeObject) {
        super(context, android.R.style.Theme_Holo_Dialog_NoActionBar);
        this.activity = context;
        this.nativeObject = nativeObject;
    }

    public InsertDialog setWidth(int width) {
        this.width = width;
        return this;
    }

    public InsertDialog setHeight(int height) {
        this.height = height;
        return this;
    }

    public InsertDialog setPage(String page) {
        this.page = page;
        return this;
    }

    public InsertDialog setListener(AdHtmlListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The content is built here, so setter calls after show have no effect on this dialog.
     */
    public void show(boolean cancelable, boolean canceledOnTouchOutside) {
        RelativeLayout layout = new RelativeLayout(activity);
        layout.addView(AdView.page(activity, nativeObject, page, listener, reported), new RelativeLayout.LayoutParams(width, height));
        layout.addView(AdView.closeButton(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the listener hears onAdClose.
                dismiss();
                listener.onAdClose();
            }
        }));
        setContentView(layout);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        show();
        // Exposure is reported only after the dialog is shown.
        reported.XYShow(activity, nativeObject);
        listener.AdShow();
    }
}
