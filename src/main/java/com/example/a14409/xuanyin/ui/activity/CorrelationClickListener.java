package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click for the correlation screen, forwarding to one shared handler.
 */
final class CorrelationClickListener extends DebouncingOnClickListener {
    final CorrelationActivity_ViewBinding binding;
    final CorrelationActivity activity;

    CorrelationClickListener(
            final CorrelationActivity_ViewBinding binding,
            final CorrelationActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }


    /**
     * Forwards unchanged, so the handler must branch on the clicked view.
     */
    @Override
    public final void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
