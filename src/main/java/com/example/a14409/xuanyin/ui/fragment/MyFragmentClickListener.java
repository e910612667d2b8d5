/*
 * Debounced click listener that calls MyFragment.onViewClicked() with no argument, so the clicked
 * view is dropped; unlike the OvertimeFragment listeners in this package, it targets a fragment
 * from the wellenix package.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.a14409.wellenix.ui.fragment.MyFragment;
import com.example.a14409.wellenix.ui.fragment.MyFragment_ViewBinding;

final class MyFragmentClickListener extends DebouncingOnClickListener
{
  final MyFragment_ViewBinding binding;

  final MyFragment fragment;

  MyFragmentClickListener(MyFragment_ViewBinding binding, MyFragment fragment)
  {
    this.binding=binding;
    this.fragment=fragment;
  }

  public void doClick(View view)
  {
    fragment.onViewClicked();
  }
}
