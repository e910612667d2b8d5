/*
 * A click listener for the popup window that forwards each click to the TriggerCallback given to
 * PopupHelper.showPopup.
 */
package com.example.a14409.wellenix.utils;

import android.view.View;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

final class PopupClickListener implements View.OnClickListener {
    final PopupHelper outer;
    final TriggerCallback listener;

    PopupClickListener(PopupHelper outer, TriggerCallback listener) {
        this.outer = outer;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onTrigger();
    }
}
