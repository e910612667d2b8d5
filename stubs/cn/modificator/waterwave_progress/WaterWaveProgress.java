// Stand-in for the WaterWaveProgress library: a round gauge filled with water to its progress.
package cn.modificator.waterwave_progress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The water level is the progress out of 100 (kept within the circle); its surface is a sine
 * wave that animateWave sets moving for a few seconds. The text given with the progress is drawn in
 * the middle while setShowProgress(true).
 */
public class WaterWaveProgress extends View implements ValueAnimator.AnimatorUpdateListener {
    private final Paint waterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator wave;
    private float phase;
    private int progress;
    private String text = "";
    private boolean showProgress;

    public WaterWaveProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        waterPaint.setColor(0xff5fb7f5);
        ringPaint.setColor(0xff3a8fe1);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        textPaint.setColor(0xff333333);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress, String text) {
        this.progress = progress;
        this.text = text;
        invalidate();
    }

    public void setShowProgress(boolean showProgress) {
        this.showProgress = showProgress;
        invalidate();
    }

    public void animateWave() {
        if (wave != null) {
            wave.cancel();
        }
        wave = ValueAnimator.ofFloat(0f, (float) (2 * Math.PI));
        wave.setDuration(1000);
        wave.setRepeatCount(2);
        wave.setInterpolator(new LinearInterpolator());
        wave.addUpdateListener(this);
        wave.start();
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        phase = (Float) animation.getAnimatedValue();
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (wave != null) {
            wave.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - ringPaint.getStrokeWidth();
        float level = cy + r - 2 * r * Math.max(0, Math.min(100, progress)) / 100f;
        canvas.save();
        path.reset();
        path.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.clipPath(path);
        path.reset();
        path.moveTo(cx - r, cy + r);
        for (float x = -r; x <= r; x += 4) {
            path.lineTo(cx + x, level + r / 20 * (float) Math.sin(Math.PI * x / r + phase));
        }
        path.lineTo(cx + r, cy + r);
        path.close();
        canvas.drawPath(path, waterPaint);
        canvas.restore();
        canvas.drawCircle(cx, cy, r, ringPaint);
        if (showProgress) {
            canvas.drawText(text, cx, cy - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
        }
    }
}
