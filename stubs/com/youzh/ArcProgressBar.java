// Stand-in for the youzh ArcProgressBar library: an arc that fills to its progress.
package com.youzh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270-degree arc, open at the bottom, filled clockwise to the progress out of 100, with the
 * description text in its middle. restart empties it before a new run.
 */
public class ArcProgressBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint descPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String progressDesc = "";

    public ArcProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float stroke = 8 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setColor(0xffe0e0e0);
        progressPaint.set(trackPaint);
        progressPaint.setColor(0xff3a8fe1);
        descPaint.setColor(0xff333333);
        descPaint.setTextAlign(Paint.Align.CENTER);
        descPaint.setTextSize(20 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
        invalidate();
    }

    public void restart() {
        progress = 0;
        progressDesc = "";
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = trackPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - size) / 2 + half, (getHeight() - size) / 2 + half,
                (getWidth() + size) / 2 - half, (getHeight() + size) / 2 - half);
        canvas.drawArc(oval, 135, 270, false, trackPaint);
        canvas.drawArc(oval, 135, 270 * Math.max(0, Math.min(100, progress)) / 100f, false, progressPaint);
        canvas.drawText(progressDesc, oval.centerX(), oval.centerY() - (descPaint.ascent() + descPaint.descent()) / 2, descPaint);
    }
}
