package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the cancel view; it shares onViewClicked, so the handler must tell views apart
 * by the View passed in.
 */
final class CheckingCancelClickListener extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingCancelClickListener(
            final CheckingActivity_ViewBinding binding,
            final CheckingActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }


    /**
     * Forwards unchanged, which is why onViewClicked must branch on v.
     */
    @Override
    public final void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
