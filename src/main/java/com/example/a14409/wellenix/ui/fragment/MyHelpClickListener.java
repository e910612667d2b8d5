/*
 * Debounced click listener that passes the clicked view to MyFragment.onViewClicked for dispatch
 * by view.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyHelpClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;

    final MyFragment fragment;

    MyHelpClickListener(MyFragment_ViewBinding myFragmentBinding, MyFragment myFragment) {
        this.binding = myFragmentBinding;
        this.fragment = myFragment;
    }

    /**
     * Reached only through DebouncingOnClickListener's debounce, so rapid taps call the fragment
     * once.
     */
    @Override
    public void doClick(View paramView)
    {
        fragment.onViewClicked(paramView);
    }
}
