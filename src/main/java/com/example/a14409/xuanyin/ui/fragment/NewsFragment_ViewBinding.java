/*
 * Binds NewsFragment's annotated view fields and later releases them. The constructor looks up
 * each id in the inflated source view and casts it to the field's type.
 * Utils.findRequiredViewAsType fails with an error naming the field if a required view is missing.
 * unbind clears the stored target and sets every one of those fields to null.
 */
package com.example.a14409.xuanyin.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.a14409.xuanyin.ui.view.group.GroupRecyclerView;
import com.example.xuanyin.R;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public class NewsFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can find the fragment; null once bindings are cleared.
   */
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The quoted field name is used only in the error message when the view is missing or of the
    // wrong type.
    target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
    target.calendarLin = Utils.findRequiredViewAsType(source, R.id.calendar_lin, "field 'calendarLin'", LinearLayout.class);
    target.theLeft = Utils.findRequiredViewAsType(source, R.id.the_left, "field 'theLeft'", ImageView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.data, "field 'data'", TextView.class);
    target.theRight = Utils.findRequiredViewAsType(source, R.id.the_right, "field 'theRight'", ImageView.class);
    target.attendence = Utils.findRequiredViewAsType(source, R.id.attendence, "field 'attendence'", TextView.class);
    target.overtimesMoney = Utils.findRequiredViewAsType(source, R.id.overtimes_money, "field 'overtimesMoney'", TextView.class);
    target.overtimesHour = Utils.findRequiredViewAsType(source, R.id.overtimes_hour, "field 'overtimesHour'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", GroupRecyclerView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.mCalendarLayout = Utils.findRequiredViewAsType(source, R.id.calendarLayout, "field 'mCalendarLayout'", CalendarLayout.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    // A second unbind call fails here instead of silently clearing an already-cleared fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above rejects any repeat call.
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be released while the fragment instance
    // lives on.
    target.finish = null;
    target.calendarLin = null;
    target.theLeft = null;
    target.data = null;
    target.theRight = null;
    target.attendence = null;
    target.overtimesMoney = null;
    target.overtimesHour = null;
    target.mRecyclerView = null;
    target.calendarView = null;
    target.mCalendarLayout = null;
  }
}
