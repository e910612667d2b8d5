/*
 * Debounced click listener that sends the clicked view to MonthlyFragment.onViewClicked, which
 * picks the action from it.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MonthlySaveClickListener extends DebouncingOnClickListener {
    final MonthlyFragment_ViewBinding binding;

    final MonthlyFragment fragment;

    MonthlySaveClickListener(MonthlyFragment_ViewBinding monthlyFragmentBinding, MonthlyFragment monthlyFragment) {
        this.binding = monthlyFragmentBinding;
        this.fragment = monthlyFragment;
    }

    /**
     * Runs only for clicks that pass DebouncingOnClickListener's debounce, so a fast double tap is
     * handled once.
     */
    @Override
    public void doClick(View paramView)
    {
        fragment.onViewClicked(paramView);
    }
}
