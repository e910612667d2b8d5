package com.example.a14409.xuanyin.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Third debounced click target wired to the same onViewClicked handler.
 */
final class CheckingClickListener3 extends DebouncingOnClickListener {
    final CheckingActivity_ViewBinding binding;
    final CheckingActivity activity;

    CheckingClickListener3(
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
