/*
 * Declares a callback that the caller invokes once some work has finished.
 */
package com.example.a14409.xuanyin.presenter.callback;

public interface CompletionCallback {
    void onDone();
}
