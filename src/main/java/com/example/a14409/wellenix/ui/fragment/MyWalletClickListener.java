/*
 * Debounced click listener that forwards the clicked view to MyFragment.onViewClicked for dispatch
 * by view.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyWalletClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;

    final MyFragment fragment;

    MyWalletClickListener(MyFragment_ViewBinding myFragmentBinding, MyFragment myFragment) {
        this.binding = myFragmentBinding;
        this.fragment = myFragment;
    }

    /**
     * DebouncingOnClickListener calls this only after its debounce check, so a fast double tap
     * calls the fragment once.
     */
    @Override
    public void doClick(View paramView)
    {
        fragment.onViewClicked(paramView);
    }
}
