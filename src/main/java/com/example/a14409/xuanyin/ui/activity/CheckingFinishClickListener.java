package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife-style debounced click on the finish view that forwards to the activity's shared
 * onViewClicked handler.
 */
final class CheckingFinishClickListener extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingFinishClickListener(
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
