// Stand-in for haibin's CalendarView library: what the month and week painters share.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

/**
 * Lays the days out in rows of seven cells, has the subclass draw each one, and selects the day
 * under a tap. Cell and text positions are relative to the painter's top-left corner.
 */
public abstract class BaseView extends View {
    protected int mItemWidth;
    protected int mItemHeight;
    /** Baseline of a cell's day text, from the cell's top. */
    protected float mTextBaseLine;
    protected final Paint mCurMonthTextPaint = paint(0xff333333, 16);
    protected final Paint mOtherMonthTextPaint = paint(0xffcccccc, 16);
    protected final Paint mCurDayTextPaint = paint(0xffe1453a, 16);
    protected final Paint mSchemeTextPaint = paint(0xff333333, 16);
    protected final Paint mSelectTextPaint = paint(0xffffffff, 16);
    protected final Paint mCurMonthLunarTextPaint = paint(0xff999999, 10);
    protected final Paint mOtherMonthLunarTextPaint = paint(0xffdddddd, 10);
    protected final Paint mCurDayLunarTextPaint = paint(0xffe1453a, 10);
    protected final Paint mSelectedLunarTextPaint = paint(0xffffffff, 10);
    protected final Paint mSelectedPaint = paint(0xff3a8fe1, 10);
    CalendarView calendarView;
    private float downX;
    private float downY;

    public BaseView(Context context) {
        super(context);
        mItemHeight = (int) (56 * getResources().getDisplayMetrics().density);
    }

    private Paint paint(int color, float sp) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(sp * getResources().getDisplayMetrics().scaledDensity);
        return paint;
    }

    /** Whether the day lies within the years the calendar offers. */
    protected final boolean isInRange(Calendar calendar) {
        return calendar.getYear() >= CalendarView.MIN_YEAR && calendar.getYear() <= CalendarView.MAX_YEAR;
    }

    /** The days shown, a whole number of weeks from a Sunday. */
    abstract List<Calendar> days();

    /** Draws one cell: selection background, scheme mark (unless a selection hid it), text. */
    abstract void drawDay(Canvas canvas, Calendar day, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int rows = calendarView == null ? 1 : days().size() / 7;
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), rows * mItemHeight);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (metrics.ascent + metrics.descent) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<Calendar> days = days();
        for (int i = 0; i < days.size(); i++) {
            Calendar day = days.get(i);
            drawDay(canvas, day, i % 7 * mItemWidth, i / 7 * mItemHeight, !TextUtils.isEmpty(day.getScheme()),
                    day.equals(calendarView.getSelectedCalendar()));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_UP && mItemWidth > 0
                && Math.hypot(event.getX() - downX, event.getY() - downY) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            int i = (int) (event.getY() / mItemHeight) * 7 + Math.min(6, (int) (event.getX() / mItemWidth));
            List<Calendar> days = days();
            if (i >= 0 && i < days.size()) {
                Calendar day = days.get(i);
                calendarView.select(day.getYear(), day.getMonth(), day.getDay(), true);
            }
        }
        return true;
    }
}
