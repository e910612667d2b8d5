/*
 * Declares a no-argument callback that is invoked to trigger an action.
 */
package com.example.a14409.xuanyin.presenter.callback;

public interface TriggerCallback {
    void onTrigger();
}
