/*
 * When triggered, asks the attendance presenter to update the calendar for the day selected in the
 * header, handing it the header view and the fragment's overtimesMoney, overtimesHour, attendence
 * and checkingDay fields.
 */
package com.example.a14409.xuanyin.ui.fragment;

import com.example.a14409.xuanyin.presenter.callback.TriggerCallback;

final class NewsRefreshCallback
  implements TriggerCallback
{
  final NewsFragment fragment;

  NewsRefreshCallback(NewsFragment newsfragment)
  {
    fragment=newsfragment;
  }

  public void onTrigger()
  {
    fragment.attendancePresenter.updateCalendar(fragment.getActivity(), fragment.headerCalendarView.getSelectedCalendar(), fragment.headerCalendarView, fragment.overtimesMoney, fragment.overtimesHour, fragment.attendence, fragment.checkingDay);
  }
}
