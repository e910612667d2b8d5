/*
 * Delivers the results of LogUtils.sendRequestJson to its ResultType callback on the thread that
 * created the handler. A message with what=1 calls success, and what=0 calls fail. In both cases
 * the JSON text or error text comes from the Result object in msg.obj.
 */
package com.wellenix.sdk.utils;

import android.os.Handler;
import android.os.Message;

import com.wellenix.sdk.Interface.ResultType;

/**
 * The no-argument Handler constructor binds to the current thread's Looper, so an instance must be
 * built on a thread that has one.
 */
public class SdkHandler extends Handler {
    public SdkHandler() {
        super();
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other what code, a missing Result, or a null callback are ignored.
        // Exceptions thrown by the callback are printed rather than propagated into the Looper.
        switch (msg.what) {
            case 0:
                if (msg.obj != null && msg.obj instanceof Result) {
                    Result data = (Result) msg.obj;
                    if (data.resultType != null) {
                        try {
                            data.resultType.fail(data.json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            case 1:
                if (msg.obj != null && msg.obj instanceof Result) {
                    Result data = (Result) msg.obj;
                    if (data.resultType != null) {
                        try {
                            data.resultType.success(data.json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * An inner (non-static) class, so instances are created through an existing handler, as
     * handler.new Result() in LogUtils. The field json holds the response body on success, or the
     * status code or exception message on failure.
     */
    class Result {
        String json;
        ResultType resultType;
    }
}
