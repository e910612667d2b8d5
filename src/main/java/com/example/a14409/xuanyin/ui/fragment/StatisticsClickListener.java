/*
 * Debounced click listener for the statistics view that sends the clicked view to
 * OvertimeFragment.onViewClicked, shared with the five other bound clickable views.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

final class StatisticsClickListener extends DebouncingOnClickListener
{
  final OvertimeFragment_ViewBinding binding;

  final OvertimeFragment fragment;

  StatisticsClickListener(OvertimeFragment_ViewBinding binding, OvertimeFragment fragment)
  {
    this.binding=binding;
    this.fragment=fragment;
  }

  public void doClick(View view)
  {
    fragment.onViewClicked(view);
  }
}
