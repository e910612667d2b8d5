package com.haibin.calendarview;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/** What a user sees and does on a CalendarView: the marks of the month shown, a tap on a day, a year picked. */
public final class CalendarViews {
    /** The marked days of the month shown, as "year-month-day mark". */
    public static List<String> marks(CalendarView view) {
        List<String> marks = new ArrayList<>();
        for (Calendar day : view.monthDays()) {
            if (!TextUtils.isEmpty(day.getScheme())) {
                marks.add(day.getYear() + "-" + day.getMonth() + "-" + day.getDay() + day.getScheme());
            }
        }
        return marks;
    }

    /** Taps the cell of the given day in the month shown. */
    public static void tap(CalendarView view, int month, int day) {
        MonthView painter = (MonthView) view.getChildAt(0);
        List<Calendar> days = view.monthDays();
        for (int i = 0; i < days.size(); i++) {
            if (days.get(i).getMonth() == month && days.get(i).getDay() == day) {
                float x = i % 7 * painter.mItemWidth + painter.mItemWidth / 2f;
                float y = i / 7 * painter.mItemHeight + painter.mItemHeight / 2f;
                long now = SystemClock.uptimeMillis();
                painter.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                painter.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        throw new AssertionError("day " + month + "-" + day + " is not shown");
    }

    /** The year list, shown by showYearSelectLayout. */
    public static ListView years(CalendarView view) {
        return (ListView) view.getChildAt(2);
    }

    public static void pickYear(CalendarView view, int year) {
        years(view).performItemClick(null, year - CalendarView.MIN_YEAR, 0);
    }
}
