/*
 * Sends ad tracking requests on background threads, one new thread per call, each posting a list
 * of URLs with the device's default user agent. XYShow and XYClick each fire at most once per
 * instance, guarded by ISSHOW and ISCLICK, so callers need a new instance per ad request to report
 * again. XYReported has no such guard.
 */
package com.wellenix.sdk.controller;

import android.content.Context;

import com.wellenix.sdk.entity.model.NativeObject;
import com.wellenix.sdk.utils.LogUtils;
import com.wellenix.sdk.utils.Utils;

import java.util.List;

public class Reported {
    private static Reported reported;
    /**
     * Cleared by the first XYShow that has exposure URLs and never set back, so later calls send
     * nothing.
     */
    boolean ISSHOW =true;
    /**
     * Cleared by the first XYClick that has click URLs and, like ISSHOW, never set back.
     */
    boolean ISCLICK =true;

    public   void XYReported(final Context context, final List<String> list){
        // Worked out on the caller's thread and captured by the worker thread.
        final String userAgent = Utils.getDefaultUserAgentString(context);
        // A null or empty list starts no thread.
        if (list!=null&&list.size()>0){
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (String url: list) {
                        LogUtils.sendReportHttpRequest(context, url,userAgent);
                    }
                }
            }).start();
        }
    }

    public   void XYShow(final Context context, final NativeObject nativeObject){
        try {
            final String userAgent = Utils.getDefaultUserAgentString(context);
            // The flag is cleared only when there are URLs to send, so a call for an item without
            // exposure tracking keeps the single report for later; a first call with three URLs
            // sends three requests, and a second call sends none.
            if (nativeObject != null && nativeObject.exposure_tracking != null && nativeObject.exposure_tracking.size() > 0 && ISSHOW) {
                ISSHOW = false;
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        for (String url : nativeObject.exposure_tracking) {
                            // Blank entries are skipped here, but not in the other two methods.
                            if (url.trim().length() > 0) {
                                LogUtils.sendReportHttpRequest(context, url, userAgent);
                            }
                        }
                    }
                }).start();
            }
        }catch (Exception e){
            // This catch covers only the caller's thread; failures inside the worker thread do not
            // reach it.
            e.printStackTrace();
        }
    }

    public   void XYClick(final Context context, final NativeObject nativeObject){
        final String userAgent = Utils.getDefaultUserAgentString(context);
        if (nativeObject!=null&&nativeObject.click_tracking!=null&&nativeObject.click_tracking.size()>0&&ISCLICK){
            ISCLICK=false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    for (String url: nativeObject.click_tracking) {
                        LogUtils.sendReportHttpRequest(context, url,userAgent);
                    }
                }
            }).start();
        }
    }
}
