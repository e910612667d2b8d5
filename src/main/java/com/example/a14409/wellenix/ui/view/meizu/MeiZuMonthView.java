/*
 * Draws each month-grid day cell: a blurred circle holding the scheme text near the top-right
 * corner for marked days, an inset filled rectangle behind the selected day, and the day number
 * above its lunar text. The calendar library calls the draw hooks with the cell's top-left corner.
 * Sizes are converted from dp once in the constructor, and the two scheme paints are shared by
 * every cell.
 */
package com.example.a14409.wellenix.ui.view.meizu;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class MeiZuMonthView extends MonthView {

    private float textOffset;
    private float circleRadius;
    private int margin;

    private Paint schemeTextPaint = new Paint();
    private Paint schemeCirclePaint = new Paint();


    public MeiZuMonthView(Context context) {
        super(context);
        schemeTextPaint.setTextSize(dp2px(context, 8));
        schemeTextPaint.setColor(0xFFffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        schemeCirclePaint.setAntiAlias(true);
        schemeCirclePaint.setStyle(Paint.Style.FILL);
        schemeCirclePaint.setTextAlign(Paint.Align.CENTER);
        schemeCirclePaint.setFakeBoldText(true);

        // At density 2 the radius is 14 px and the margin 8 px, so in a 100 px wide cell the badge
        // centre lies at x + 85, y + 22.
        circleRadius = dp2px(getContext(), 7);
        // 需要增加的高度和宽度
        margin = dp2px(getContext(), 4);
        Paint.FontMetrics metrics = schemeCirclePaint.getFontMetrics();
        // This is the text baseline below the cell top plus margin: radius, minus descent, plus
        // half the line height, plus 1 dp, measured with the circle paint's default text size.
        textOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

        // Blur mask filters only take effect when the view draws in a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemeCirclePaint);   //必须关闭硬件加速
        schemeCirclePaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));

    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

        // Each marked day carries its own colour, so the shared paint is reset before every badge.
        schemeCirclePaint.setColor(calendar.getSchemeColor());

        canvas.drawCircle(x + mItemWidth - margin - circleRadius / 2, y + margin + circleRadius , circleRadius, schemeCirclePaint);
        // Subtracting half the measured width centres the left-aligned text on the circle's x.
        canvas.drawText(calendar.getScheme(),
                x + mItemWidth - margin - circleRadius / 2 - schemeTextPaint.measureText(calendar.getScheme()) / 2,
                y + margin + textOffset, schemeTextPaint);
    }

    /**
     * 绘制浮层背景
     *
     * @param canvas   画布
     * @param calendar 日历
     * @param x        日历Item left
     * @param y        日历Item top
     * @return 是否绘制背景，true通知Item更新背景状态
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(x + margin, y + margin, x + mItemWidth - margin, y + mItemHeight - margin, mSelectedPaint);
        return true;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     ，日历画布
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param y          日历Card y起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // The day number's baseline sits one sixth of the cell height above the library baseline,
        // and the lunar text one tenth below it; in a 120 px cell that is 20 px up and 12 px down.
        int top = y - mItemHeight / 6;
        boolean isInRange = isInRange(calendar);

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        }else if (hasScheme) {
            // A marked day uses the scheme paint only when it is in the current month and in
            // range; otherwise it is drawn with the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + y + mItemHeight / 10,
                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Rounds to the nearest pixel: 7 dp at density 1.5 gives 10.5 + 0.5, cast to 11.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
