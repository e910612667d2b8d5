package com.haibin.calendarview;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View.MeasureSpec;
import android.widget.ListView;

import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {
    static final List<String> marks = new ArrayList<>();

    public static class MarkPainter extends MonthView {
        public MarkPainter(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            marks.add(calendar.getDay() + calendar.getScheme());
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        }
    }

    @Test
    public void marksReachTheNamedPainterAndTapsAndYearPicksAreReported() {
        Context context = RuntimeEnvironment.getApplication();
        CalendarView view = new CalendarView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.month_view, MarkPainter.class.getName()).build());
        Calendar mark = new Calendar();
        mark.setYear(view.getCurYear());
        mark.setMonth(view.getCurMonth());
        mark.setDay(15);
        mark.setScheme("加");
        view.setSchemeDate(Collections.singletonList(mark));
        final List<Object> heard = new ArrayList<>();
        view.setOnDateSelectedListener((calendar, isClick) -> heard.add(calendar.getScheme() + isClick));
        view.setOnYearChangeListener(heard::add);
        view.measure(MeasureSpec.makeMeasureSpec(700, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 700, view.getMeasuredHeight());
        marks.clear();
        view.draw(new Canvas(Bitmap.createBitmap(700, view.getMeasuredHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(Collections.singletonList("15加"), marks);

        MarkPainter painter = (MarkPainter) view.getChildAt(0);
        int cell = new GregorianCalendar(view.getCurYear(), view.getCurMonth() - 1, 1).get(java.util.Calendar.DAY_OF_WEEK) + 13;
        float x = cell % 7 * 100 + 50;
        float y = cell / 7 * painter.mItemHeight + 10;
        painter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        painter.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(mark, view.getSelectedCalendar());

        int nextYear = view.getCurYear() + 1;
        view.showYearSelectLayout(nextYear);
        ((ListView) view.getChildAt(2)).performItemClick(null, nextYear - CalendarView.MIN_YEAR, 0);
        assertEquals(Arrays.asList("加true", nextYear), heard);
    }
}
