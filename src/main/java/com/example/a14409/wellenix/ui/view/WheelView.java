/*
 * One fixed-height TextView per item, with blank rows above and below, sits inside a single
 * vertical LinearLayout. Each scroll change rounds the scroll offset to the nearest row; when the
 * row changes, the rows are recolored and the item text is reported. Releasing a finger starts a
 * 50 ms poll that waits for the fling to stop, then smooth-scrolls the selected row into the
 * middle.
 */
package com.example.a14409.wellenix.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直滚动的选择转轮。每项高 Constents.ITEM_HEIGHT 像素，上下各垫 offset 个空项，
 * 所以滚动到 index * ITEM_HEIGHT 时第 index 项正好在中间，即选中项
 */
public class WheelView extends ScrollView {
    // 选中项上方和下方显示的项数
    public int offset = 1;
    LinearLayout container;
    List<String> items = new ArrayList<>();
    /**
     * This indexes items, not the container's rows; the matching row is selectedIndex + offset.
     */
    int selectedIndex;
    TextCallback listener;
    // 松手后上一次检查时的滚动位置，用来判断惯性滚动是否停下
    private int lastScrollY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWheel();
    }

    public void initWheel() {
        setVerticalScrollBarEnabled(false);
        // ScrollView accepts only one direct child, so a second call must not add another
        // container.
        if (container == null) {
            container = new LinearLayout(getContext());
            container.setOrientation(LinearLayout.VERTICAL);
            addView(container);
        }
    }

    public void setItems(List<String> list) {
        items = new ArrayList<>(list);
        container.removeAllViews();
        for (int i = 0; i < items.size() + offset * 2; i++) {
            TextView itemView = new TextView(getContext());
            itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Constents.ITEM_HEIGHT));
            itemView.setGravity(Gravity.CENTER);
            boolean padding = i < offset || i >= items.size() + offset;
            itemView.setText(padding ? "" : items.get(i - offset));
            container.addView(itemView);
        }
        refreshItems();
    }

    public void setOnSelectedListener(TextCallback listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        refreshItems();
    }

    // 选中第 index 项并在布局完成后滚动到它
    public void setSelection(final int index) {
        setSelectedIndex(index);
        post(new Runnable() {
            @Override
            public void run() {
                // The scroll is posted because before layout the content has no height and
                // scrollTo would be clamped to 0. With ITEM_HEIGHT 60, index 4 scrolls to 240.
                scrollTo(0, index * Constents.ITEM_HEIGHT);
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With offset 1 the height is (1*2+1)*60 = 180 pixels, exactly three rows.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((offset * 2 + 1) * Constents.ITEM_HEIGHT, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (items.isEmpty()) {
            return;
        }
        // t = 89 gives round(1.48) = 1, and t = 90 gives round(1.5) = 2. The clamp keeps
        // overscroll inside items.
        int index = Math.max(0, Math.min(items.size() - 1, Math.round((float) t / Constents.ITEM_HEIGHT)));
        // setSelection sets selectedIndex before scrolling, so a programmatic selection does not
        // fire the listener.
        if (index != selectedIndex) {
            setSelectedIndex(index);
            if (listener != null) {
                listener.onSelected(items.get(index));
                listener.setCheckingText(items.get(index));
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            lastScrollY = getScrollY();
            postDelayed(settle, 50);
        }
        return super.onTouchEvent(ev);
    }

    // 惯性滚动停下后对齐到选中项
    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            if (getScrollY() != lastScrollY) {
                lastScrollY = getScrollY();
                postDelayed(this, 50);
            } else {
                // Snaps to the row already chosen in onScrollChanged; for example, selectedIndex 2
                // scrolls to 120.
                smoothScrollTo(0, selectedIndex * Constents.ITEM_HEIGHT);
            }
        }
    };

    private void refreshItems() {
        // Leading blank rows shift the black row offset rows down; all other rows, blanks
        // included, are gray.
        for (int i = 0; i < container.getChildCount(); i++) {
            ((TextView) container.getChildAt(i)).setTextColor(i == selectedIndex + offset ? Color.BLACK : Color.GRAY);
        }
    }
}
