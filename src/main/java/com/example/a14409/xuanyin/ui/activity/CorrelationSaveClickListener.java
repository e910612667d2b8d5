/*
 * Calls CorrelationActivity.onViewClicked with the clicked save view. Because the finish listener
 * shares that method, the view argument is the only way to tell the two clicks apart.
 */
package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the correlation screen's save button, sharing the same handler.
 */
final class CorrelationSaveClickListener extends DebouncingOnClickListener {
    final CorrelationActivity_ViewBinding binding;
    final CorrelationActivity activity;

    CorrelationSaveClickListener(
            final CorrelationActivity_ViewBinding binding,
            final CorrelationActivity activity) {
        this.binding=binding;
        this.activity=activity;
    }


    @Override
    public final void doClick(final View v) {
        activity.onViewClicked(v);
    }
}
