/*
 * Draws each day cell of the single-row week strip in the same style as the month grid: a blurred
 * scheme badge at the top-right, an inset filled rectangle for the selected day, and the day
 * number over its lunar text. The library passes only the cell's left x, so every vertical
 * position is measured from the top of this view. Sizes are converted from dp once in the
 * constructor and shared by all cells.
 */
package com.example.a14409.wellenix.ui.view.meizu;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class MeizuWeekView extends WeekView {

    private float textOffset;
    private float circleRadius;
    private int margin;


    private Paint schemeTextPaint = new Paint();
    private Paint schemeCirclePaint = new Paint();


    public MeizuWeekView(Context context) {
        super(context);
        schemeTextPaint.setTextSize(dp2px(context, 8));
        schemeTextPaint.setColor(0xFFffffff);
        schemeTextPaint.setAntiAlias(true);
        schemeTextPaint.setFakeBoldText(true);

        schemeCirclePaint.setAntiAlias(true);
        schemeCirclePaint.setStyle(Paint.Style.FILL);
        schemeCirclePaint.setTextAlign(Paint.Align.CENTER);
        // This colour is only a starting value; onDrawScheme replaces it with the day's scheme
        // colour before each badge.
        schemeCirclePaint.setColor(0xffed5353);
        schemeCirclePaint.setFakeBoldText(true);

        circleRadius = dp2px(getContext(), 7);
        // 需要增加的高度和宽度
        margin = dp2px(getContext(), 4);

        Paint.FontMetrics metrics = schemeCirclePaint.getFontMetrics();
        // This is the vertical text offset from the margin line, built from the circle paint's
        // font metrics: radius minus descent, plus half of bottom minus top, plus 1 dp.
        textOffset = circleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dp2px(getContext(), 1);

        // The SOLID blur mask filter set next only draws on a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, schemeCirclePaint);   //必须关闭硬件加速
        schemeCirclePaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {

        schemeCirclePaint.setColor(calendar.getSchemeColor());

        // The centre x is inset from the cell's right edge by the margin plus half a radius: at
        // density 2, a 100 px cell gives x + 85 and a centre y of 22.
        canvas.drawCircle(x + mItemWidth - margin - circleRadius / 2, margin + circleRadius, circleRadius, schemeCirclePaint);
        canvas.drawText(calendar.getScheme(), x + mItemWidth - margin - circleRadius / 2 - schemeTextPaint.measureText(calendar.getScheme()) / 2,
                 margin + textOffset, schemeTextPaint);
    }

    /**
     * 绘制浮层背景
     *
     * @param canvas   画布
     * @param calendar 日历
     * @param x        日历Item left
     * @return 是否绘制背景，true通知Item更新背景状态
     */
    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        mSelectedPaint.setStyle(Paint.Style.FILL);
        // The rectangle spans the full strip height minus the margin at top and bottom, and the
        // cell width minus it at both sides.
        canvas.drawRect(x + margin, margin, x + mItemWidth - margin, mItemHeight - margin, mSelectedPaint);
        return true;
    }

    /**
     * 绘制日历文本
     *
     * @param canvas     ，日历画布
     * @param calendar   日历日历calendar
     * @param x          日历Card x起点坐标
     * @param hasScheme  是否是标记的日期
     * @param isSelected 是否选中
     */
    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        // Unlike the month view there is no row top to add, so the day number baseline is lifted
        // by a sixth of the cell height from the library baseline alone.
        int top = -mItemHeight / 6;
        boolean isInRange = isInRange(calendar);

        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top, mSelectTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                            mTextBaseLine + mItemHeight / 10,
                    mSelectedLunarTextPaint);
        }else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentMonth() && isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    mCurMonthLunarTextPaint);

        } else {
            // A plain day takes the current-day paint only when it is also in range. Otherwise it
            // takes the current-month paint when in range, and the other-month paint in every
            // other case.
            canvas.drawText(String.valueOf(calendar.getDay()), cx, mTextBaseLine + top,
                    calendar.isCurrentDay() && isInRange ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);

            canvas.drawText(calendar.getLunar(), cx,
                    mTextBaseLine + mItemHeight / 10,
                    calendar.isCurrentDay() && isInRange ? mCurDayLunarTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthLunarTextPaint : mOtherMonthLunarTextPaint);
        }
    }

    /**
     * Rounds half up from dp to px: 4 dp at density 2.75 is 11.0 + 0.5, cast to 11.
     */
    private static int dp2px(Context context, float dp) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
