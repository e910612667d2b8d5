/*
 * Click handler that closes the AsRegardsActivity it was built with, whichever view it is attached
 * to.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

final class AsRegardsFinishListener implements View.OnClickListener {
    AsRegardsFinishListener(AsRegardsActivity activity) {
        this.activity = activity;
    }

    final AsRegardsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
