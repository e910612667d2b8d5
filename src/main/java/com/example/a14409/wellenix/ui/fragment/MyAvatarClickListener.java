/*
 * Debounced click listener that forwards the clicked view to MyFragment.onViewClicked, which picks
 * the action.
 */
package com.example.a14409.wellenix.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class MyAvatarClickListener extends DebouncingOnClickListener {
    final MyFragment_ViewBinding binding;

    final MyFragment myFragment;

    MyAvatarClickListener(MyFragment_ViewBinding myFragmentBinding, MyFragment myFragment) {
        this.binding = myFragmentBinding;
        this.myFragment = myFragment;
    }

    /**
     * DebouncingOnClickListener calls doClick only for clicks that pass its debounce, so a double
     * tap is handled once.
     */
    @Override
    public void doClick(View paramView)
    {
        myFragment.onViewClicked(paramView);
    }
}
