package com.example.a14409.wellenix.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.wellenix.ui.activity.MainActivity;
import com.example.a14409.wellenix.ui.view.MyKeyBoardView;
import com.example.a14409.wellenix.utils.Records;
import com.example.xuanyin.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Calendar;

/**
 * What the statistics tests share: records made in the tables, the month as the screens label it,
 * and a user's taps on the main tabs, the page tabs and the numeric keyboard.
 */
public final class StatisticsSupport {
    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /** Today's month moved by shift months, as {year, month}. */
    public static int[] month(int shift) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, shift);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1};
    }

    public static String label(int[] month) {
        return month[0] + "年" + month[1] + "月";
    }

    public static int lastDay(int[] month) {
        Calendar c = Calendar.getInstance();
        c.set(month[0], month[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    public static void overtime(int[] month, int day, int hours, int minutes, String multiple, String shift) {
        Records.overtime(context(), month[0], month[1], day, hours, minutes, multiple, shift);
    }

    public static void leave(int[] month, int day, int hours, int minutes, String type) {
        Records.leave(context(), month[0], month[1], day, hours, minutes, type);
    }

    /** Opens the main screen and taps one of its three bottom tabs. */
    public static MainActivity mainTab(int tab) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        View strip = activity.findViewById(R.id.gts_gts_tabs);
        float x = strip.getWidth() * (tab + 0.5f) / 3;
        long now = SystemClock.uptimeMillis();
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 10, 0));
        strip.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, 10, 0));
        idle();
        return activity;
    }

    /** The main screen with its 统计 tab shown. */
    public static HuntingFragment statisticsTab() {
        for (Fragment fragment : mainTab(1).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HuntingFragment) {
                return (HuntingFragment) fragment;
            }
        }
        throw new AssertionError("no statistics tab");
    }

    public static void tapTab(TabLayout tabs, int tab) {
        ((View) tabs.getTabAt(tab).getCustomView().getParent()).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Taps the keys of the numeric keyboard shown in the activity, one per code. */
    public static void keys(Activity activity, int... codes) {
        MyKeyBoardView keyboard = (MyKeyBoardView) activity.findViewById(R.id.keyboard_view);
        idle();
        for (int code : codes) {
            Keyboard.Key key = null;
            for (Keyboard.Key each : keyboard.getKeyboard().getKeys()) {
                if (each.codes[0] == code) {
                    key = each;
                }
            }
            float x = keyboard.getPaddingLeft() + key.x + key.width / 2f;
            float y = keyboard.getPaddingTop() + key.y + key.height / 2f;
            long now = SystemClock.uptimeMillis();
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            keyboard.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** Types the digits and dots of text on the numeric keyboard. */
    public static void type(Activity activity, String text) {
        for (char c : text.toCharArray()) {
            keys(activity, c);
        }
    }
}
