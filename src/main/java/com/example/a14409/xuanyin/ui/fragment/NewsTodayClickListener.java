/*
 * Scrolls the news header calendar back to the current date on click.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;

final class NewsTodayClickListener
  implements View.OnClickListener
{
  final NewsFragment fragment;

  NewsTodayClickListener(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void onClick(View view)
  {
    fragment.headerCalendarView.scrollToCurrent();
  }
}
