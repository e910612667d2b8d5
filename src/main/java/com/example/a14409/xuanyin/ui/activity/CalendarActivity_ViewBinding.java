/*
 * Binds the calendar screen's header, summary, list and calendar views onto CalendarActivity's
 * fields by id, and clears them on unbind. Each lookup fails at construction if its id is missing
 * from the layout or the view has another type. The views CalendarActivity finds for itself in
 * initViews are not bound here, so unbind leaves them set.
 */
package com.example.a14409.xuanyin.ui.activity;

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

public class CalendarActivity_ViewBinding implements Unbinder {

    private CalendarActivity target;

    /**
     * The activity's init hooks read these fields, so this binding has to run on the inflated
     * layout before them.
     */
    public CalendarActivity_ViewBinding(CalendarActivity target, View source) {

        this.target = target;

        target.finish = Utils.findRequiredViewAsType(source, R.id.finish, "field 'finish'", ImageView.class);
        // calendarLin is the anchor view that the activity's date popup is shown against.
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
        CalendarActivity target = this.target;
        // Clearing the target first makes any second unbind call throw instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
