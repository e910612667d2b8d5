package com.example.a14409.wellenix.ui.activity;

import android.view.View;

/**
 * Click handler for the skip button that goes straight to the main screen, ending the countdown
 * early.
 */
final class StartSkipClickListener implements View.OnClickListener {
    StartSkipClickListener(StartActivity activity) {
        this.activity = activity;
    }

    final StartActivity activity;

    @Override
    public final void onClick(View v) {
        activity.toMain();
    }
}
