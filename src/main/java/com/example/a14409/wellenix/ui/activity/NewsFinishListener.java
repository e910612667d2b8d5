/*
 * Click handler that only finishes the NewsActivity it holds.
 */
package com.example.a14409.wellenix.ui.activity;

import android.view.View;

final class NewsFinishListener implements View.OnClickListener {
    NewsFinishListener(NewsActivity activity) {
        this.activity = activity;
    }

    final NewsActivity activity;

    @Override
    public final void onClick(View v) {
        activity.finish();
    }
}
