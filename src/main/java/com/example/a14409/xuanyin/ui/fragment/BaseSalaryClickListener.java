package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the base salary view, forwarded to onViewClicked(view), which branches on the
 * view.
 */
final class BaseSalaryClickListener extends DebouncingOnClickListener
{
  final OvertimeFragment_ViewBinding binding;

  final OvertimeFragment fragment;

  BaseSalaryClickListener(OvertimeFragment_ViewBinding pfragment, OvertimeFragment fragment1)
  {
    binding=pfragment;
    fragment=fragment1;
  }

  public void doClick(View view)
  {
    fragment.onViewClicked(view);
  }
}
