// Stand-in for haibin's CalendarView library: the layout that folds its calendar to one week.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * A vertical layout holding a CalendarView and the content below it. Dragging up folds the
 * calendar to the selected day's week; dragging down, while no child can scroll further up,
 * unfolds it to the month.
 */
public class CalendarLayout extends LinearLayout {
    private boolean expand = true;
    private float downY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public boolean isExpand() {
        return expand;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = event.getY() - downY;
            if (Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop() && (dy < 0) == expand
                    && (expand || !childScrolled())) {
                expand = !expand;
                for (int i = 0; i < getChildCount(); i++) {
                    if (getChildAt(i) instanceof CalendarView) {
                        ((CalendarView) getChildAt(i)).showWeek(!expand);
                    }
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }

    private boolean childScrolled() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }
}
