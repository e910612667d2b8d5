/*
 * Handles a click on the news header date: when a calendar layout exists it opens the year picker
 * at the current year, and only when that layout is expanded does it also rewrite the header text.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

final class NewsCalendarClickListener
  implements View.OnClickListener
{
  final NewsFragment fragment;

  NewsCalendarClickListener(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void onClick(View view)
  {
    // With no calendar layout the click does nothing.
    if(fragment.mCalendarLayout != null)
    {
      if(fragment.mCalendarLayout != null && !fragment.mCalendarLayout.isExpand())
      {
        fragment.headerCalendarView.showYearSelectLayout(fragment.currentYear);
        return;
      }
      fragment.headerCalendarView.showYearSelectLayout(fragment.currentYear);
      // The header then shows only the current year.
      fragment.tvLunar.setVisibility(View.GONE);
      fragment.tvYear.setVisibility(View.GONE);
      fragment.tvMonthDay.setText(String.valueOf(fragment.currentYear));
    }
  }
}
