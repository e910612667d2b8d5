/*
 * Forwards each debounced click to CheckingActivity.onViewClicked with the clicked view. The
 * binding reference is stored next to the activity, but no method here reads it.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the determine view, wired to the same onViewClicked handler.
 */
final class CheckingDetermineClickListener extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingDetermineClickListener(
            final CheckingActivity_ViewBinding binding,
            final CheckingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }


    @Override
    public final void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
