package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife-style debounced click that forwards to the activity's shared onViewClicked handler.
 */
final class CheckingClickListener extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingClickListener(
            final CheckingActivity_ViewBinding binding,
            final CheckingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }


    /**
     * The debouncing base class drops repeat clicks that arrive within its guard window.
     */
    @Override
    public final void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
