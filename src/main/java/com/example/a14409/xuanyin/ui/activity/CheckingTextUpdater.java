/*
 * TextCallback implementation that writes each text it receives into the activity's checkingIn
 * view, replacing what was shown.
 */
package com.example.a14409.xuanyin.ui.activity;

import com.example.a14409.wellenix.ui.view.TextCallback;

final class CheckingTextUpdater extends TextCallback {
    final CheckingActivity activity;

    CheckingTextUpdater(final CheckingActivity activity) {
        this.activity=activity;
    }

    @Override
    public final void setCheckingText(final String text) {
        activity.checkingIn.setText(text);
    }
}
