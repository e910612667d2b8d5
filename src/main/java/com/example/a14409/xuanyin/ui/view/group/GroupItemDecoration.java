/*
 * Any position that a GroupRecyclerAdapter reports as a group header gets a 36 dp top inset.
 * onDraw fills that inset above the visible child with a light band and writes the group title
 * into it. Both methods use the same isHeader and headerHeight, so the drawn band lines up with
 * the reserved space; with any other adapter type, nothing is reserved or drawn.
 */
package com.example.a14409.xuanyin.ui.view.group;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 在每组第一项上方留出组头的位置，并画出组头的背景和标题
 */
public class GroupItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint backgroundPaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public GroupItemDecoration() {
        backgroundPaint.setColor(0xFFF2F2F2);
        textPaint.setColor(0xFF666666);
    }

    // 组头高 36dp
    private static int headerHeight(RecyclerView parent) {
        // At density 3 this is 108 pixels; the int cast drops any fraction.
        return (int) (36 * parent.getResources().getDisplayMetrics().density);
    }

    private static boolean isHeader(RecyclerView parent, int position) {
        // NO_POSITION is checked first because a view being removed has no adapter position to
        // query.
        return position != RecyclerView.NO_POSITION && parent.getAdapter() instanceof GroupRecyclerAdapter
                && ((GroupRecyclerAdapter) parent.getAdapter()).isGroupHeader(position);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, isHeader(parent, parent.getChildAdapterPosition(view)) ? headerHeight(parent) : 0, 0, 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        int height = headerHeight(parent);
        textPaint.setTextSize(height * 0.4f);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isHeader(parent, position)) {
                int bottom = child.getTop();
                canvas.drawRect(parent.getPaddingLeft(), bottom - height, parent.getWidth() - parent.getPaddingRight(), bottom, backgroundPaint);
                String title = String.valueOf(((GroupRecyclerAdapter) parent.getAdapter()).getGroup(position));
                // With a height of 108 the text is 43.2 px tall, starts 43.2 px in from the left
                // padding, and has its baseline 37.8 px above the child.
                canvas.drawText(title, parent.getPaddingLeft() + height * 0.4f, bottom - height * 0.35f, textPaint);
            }
        }
    }
}
