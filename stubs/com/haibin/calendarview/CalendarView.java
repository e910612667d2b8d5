// Stand-in for haibin's CalendarView library: the month calendar view.
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Shows a month through its month painter (or, folded by a CalendarLayout, the selected day's week
 * through its week painter), selects the day tapped, marks the days given to setSchemeDate, and
 * picks a year from a list. The painters are named by the layout attributes month_view and
 * week_view (class names with a (Context) constructor).
 * Listeners hear of a change of the shown year first, then of the selected day.
 */
public class CalendarView extends FrameLayout {
    static final int MIN_YEAR = 1971;
    static final int MAX_YEAR = 2055;

    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnDateLongClickListener {
        void onDateLongClick(Calendar calendar);
    }

    private final Calendar today;
    private final MonthView monthView;
    private final WeekView weekView;
    private final ListView yearList;
    private List<Calendar> schemes = Collections.emptyList();
    private Calendar selected;
    private int year;
    private int month;
    private OnDateSelectedListener dateSelectedListener;
    private OnYearChangeListener yearChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        today = new Calendar();
        today.setYear(now.get(java.util.Calendar.YEAR));
        today.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        today.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        year = today.getYear();
        month = today.getMonth();
        selected = day(year, month, today.getDay(), month);
        monthView = painter(context, attrs, "month_view");
        weekView = painter(context, attrs, "week_view");
        monthView.calendarView = this;
        weekView.calendarView = this;
        weekView.setVisibility(GONE);
        List<Integer> years = new ArrayList<>();
        for (int y = MIN_YEAR; y <= MAX_YEAR; y++) {
            years.add(y);
        }
        yearList = new ListView(context);
        yearList.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, years));
        yearList.setBackgroundColor(Color.WHITE);
        yearList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yearList.setVisibility(GONE);
                show(MIN_YEAR + position, month);
            }
        });
        yearList.setVisibility(GONE);
        addView(monthView);
        addView(weekView);
        addView(yearList);
    }

    /** The painter class named by the attribute, made with its (Context) constructor. */
    @SuppressWarnings("unchecked")
    private static <T> T painter(Context context, AttributeSet attrs, String attr) {
        int id = context.getResources().getIdentifier(attr, "attr", context.getPackageName());
        TypedArray array = context.obtainStyledAttributes(attrs, new int[]{id});
        String name = array.getString(0);
        array.recycle();
        try {
            return (T) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException | NullPointerException e) {
            throw new IllegalArgumentException("no calendar painter " + attr + "=" + name, e);
        }
    }

    public int getCurYear() {
        return today.getYear();
    }

    public int getCurMonth() {
        return today.getMonth();
    }

    public int getCurDay() {
        return today.getDay();
    }

    public Calendar getSelectedCalendar() {
        return selected;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        dateSelectedListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearChangeListener = listener;
    }

    /** Marks each given day with its scheme text and colour; replaces the marks given before. */
    public void setSchemeDate(List<Calendar> schemes) {
        this.schemes = schemes;
        selected = day(selected.getYear(), selected.getMonth(), selected.getDay(), month);
        monthView.invalidate();
        weekView.invalidate();
    }

    /** Selects today, as if chosen in code. */
    public void scrollToCurrent() {
        select(today.getYear(), today.getMonth(), today.getDay(), false);
    }

    /** Shows the list of years at the given one; picking a year shows the same month of it. */
    public void showYearSelectLayout(int year) {
        yearList.setSelection(year - MIN_YEAR);
        yearList.setVisibility(VISIBLE);
    }

    /** Folds the calendar to the selected day's week, or unfolds it to the month. */
    void showWeek(boolean fold) {
        monthView.setVisibility(fold ? GONE : VISIBLE);
        weekView.setVisibility(fold ? VISIBLE : GONE);
    }

    void select(int y, int m, int d, boolean isClick) {
        show(y, m);
        selected = day(y, m, d, m);
        if (dateSelectedListener != null) {
            dateSelectedListener.onDateSelected(selected, isClick);
        }
    }

    private void show(int y, int m) {
        boolean yearChanged = y != year;
        year = y;
        month = m;
        monthView.requestLayout();
        monthView.invalidate();
        weekView.invalidate();
        if (yearChanged && yearChangeListener != null) {
            yearChangeListener.onYearChange(y);
        }
    }

    List<Calendar> monthDays() {
        return days(year, month, 1, true);
    }

    List<Calendar> weekDays() {
        return days(selected.getYear(), selected.getMonth(), selected.getDay(), false);
    }

    /** From the Sunday on or before the given day: its week, or every week of its month. */
    private List<Calendar> days(int y, int m, int d, boolean wholeMonth) {
        java.util.Calendar c = new GregorianCalendar(y, m - 1, d);
        c.add(java.util.Calendar.DATE, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> days = new ArrayList<>();
        do {
            days.add(day(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DATE), m));
            c.add(java.util.Calendar.DATE, 1);
        } while (days.size() % 7 != 0 || wholeMonth && c.get(java.util.Calendar.MONTH) == m - 1);
        return days;
    }

    private Calendar day(int y, int m, int d, int shownMonth) {
        Calendar day = new Calendar();
        day.setYear(y);
        day.setMonth(m);
        day.setDay(d);
        day.currentMonth = m == shownMonth;
        day.currentDay = day.equals(today);
        int mark = schemes.indexOf(day);
        if (mark >= 0) {
            day.setScheme(schemes.get(mark).getScheme());
            day.setSchemeColor(schemes.get(mark).getSchemeColor());
        }
        return day;
    }
}
