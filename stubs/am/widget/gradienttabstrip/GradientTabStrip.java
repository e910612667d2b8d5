// Stand-in for the am.widget GradientTabStrip library: a tab strip that follows a ViewPager.
package am.widget.gradienttabstrip;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import am.widget.basetabstrip.b;

/**
 * One tab per page of the ViewPager: its icons from the icon adapter over its page title. While the
 * pager scrolls, the selected icon and title colour fade from one tab into the next. A tap shows
 * the tab's page and tells the listener.
 */
public class GradientTabStrip extends View implements ViewPager.OnPageChangeListener {
    private static final int NORMAL_COLOR = 0xff999999;
    private static final int SELECTED_COLOR = 0xff3a8fe1;
    private final Paint titlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private a icons;
    private ViewPager pager;
    private b listener;
    private Drawable[] normalIcons;
    private Drawable[] selectedIcons;
    private int position;
    private float offset;

    public GradientTabStrip(Context context) {
        this(context, null);
    }

    public GradientTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void a(a adapter) {
        icons = adapter;
        loadIcons();
    }

    public void a(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(this);
        position = pager.getCurrentItem();
        loadIcons();
    }

    public void a(b listener) {
        this.listener = listener;
    }

    private void loadIcons() {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (icons != null && adapter != null) {
            normalIcons = new Drawable[adapter.getCount()];
            selectedIcons = new Drawable[adapter.getCount()];
            for (int i = 0; i < normalIcons.length; i++) {
                normalIcons[i] = icons.a(i, getContext()).mutate();
                selectedIcons[i] = icons.b(i, getContext()).mutate();
            }
        }
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (56 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter == null) {
            return;
        }
        float width = getWidth() / (float) adapter.getCount();
        int size = (int) (24 * density);
        for (int i = 0; i < adapter.getCount(); i++) {
            float selection = i == position ? 1 - offset : i == position + 1 ? offset : 0;
            if (normalIcons != null && i < normalIcons.length) {
                int left = (int) (width * i + (width - size) / 2);
                int top = (int) (6 * density);
                drawIcon(canvas, normalIcons[i], left, top, size, 1 - selection);
                drawIcon(canvas, selectedIcons[i], left, top, size, selection);
            }
            titlePaint.setColor((Integer) new ArgbEvaluator().evaluate(selection, NORMAL_COLOR, SELECTED_COLOR));
            canvas.drawText(String.valueOf(adapter.getPageTitle(i)), width * i + width / 2, getHeight() - 8 * density, titlePaint);
        }
    }

    private static void drawIcon(Canvas canvas, Drawable icon, int left, int top, int size, float alpha) {
        icon.setBounds(left, top, left + size, top + size);
        icon.setAlpha((int) (255 * alpha));
        icon.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (event.getAction() == MotionEvent.ACTION_UP && adapter != null && getWidth() > 0) {
            int tab = Math.min(adapter.getCount() - 1, (int) (event.getX() * adapter.getCount() / getWidth()));
            pager.setCurrentItem(tab);
            if (listener != null) {
                listener.a(tab);
            }
            performClick();
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        offset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
