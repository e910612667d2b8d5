package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Second debounced click target; it shares onViewClicked, so the handler must tell views apart by
 * the View passed in.
 */
final class CheckingClickListener2 extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingClickListener2(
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
