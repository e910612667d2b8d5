/*
 * Checks the scrolling picker WheelView under Robolectric. Each test builds a wheel, gives it
 * items, measures and lays it out at a fixed width, then drives it with scrollTo and reads back
 * the selected index, the listener calls and the padded child rows. The second test also attaches
 * a wheel to a real activity so that a selection set before layout can be applied once the main
 * looper runs.
 */
package com.example.a14409.wellenix.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WheelViewTest {
    static final int H = Constents.ITEM_HEIGHT;

    /**
     * Measures at exactly 480 px wide with an unspecified height, so the wheel picks its own
     * height, then lays it out at that measured height. Without this the wheel has no size and its
     * scroll position cannot map to an item.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }

    @Test
    public void scrollingByItemHeightsSelectsTheItemAndTellsBothCallbacks() {
        // A null attribute set uses the wheel's defaults, so the test relies on the offset the
        // wheel starts with.
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        wheel.setItems(Arrays.asList(Constents.checkingDays));
        final List<String> heard = new ArrayList<>();
        wheel.setOnSelectedListener(new TextCallback() {
            @Override
            public void onSelected(String item) {
                heard.add("selected " + item);
            }

            @Override
            public void setCheckingText(String text) {
                heard.add("text " + text);
            }
        });
        layOut(wheel);

        // A scroll of exactly 14 item heights lands on index 14, which the assertion expects to be
        // "15号". It reports through onSelected first and then setCheckingText.
        wheel.scrollTo(0, 14 * H);
        assertEquals(Arrays.asList("selected 15号", "text 15号"), heard);
        // a scroll that stays nearest to the same item reports nothing new
        wheel.scrollTo(0, 14 * H + H / 3);
        assertEquals(2, heard.size());
        // past the end the last item is chosen
        wheel.scrollTo(0, 100 * H);
        assertEquals("selected 28号", heard.get(2));
        assertEquals(27, wheel.selectedIndex);
    }

    @Test
    public void offsetPadsBlankItemsAroundTheSelectionAndSetSelectionScrollsToIt() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication(), null);
        // The offset is set before setItems, because setItems builds the blank padding rows from
        // it.
        wheel.offset = 2;
        wheel.setItems(Arrays.asList("早班", "白班", "中班", "晚班"));
        layOut(wheel);
        // With offset 2 the wheel shows 2 * 2 + 1 = 5 rows. Four items padded by two blanks on
        // each side give 8 children, so children 0–1 and 6–7 are empty and the first item sits at
        // child 2.
        assertEquals(5 * H, wheel.getMeasuredHeight());
        assertEquals(8, wheel.container.getChildCount());
        assertEquals("", ((TextView) wheel.container.getChildAt(1)).getText().toString());
        assertEquals("早班", ((TextView) wheel.container.getChildAt(2)).getText().toString());
        assertEquals("", ((TextView) wheel.container.getChildAt(6)).getText().toString());

        // set before layout, as the popup does; the wheel scrolls there once it is on screen
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        WheelView shown = new WheelView(activity, null);
        shown.setItems(Arrays.asList(Constents.HOURS));
        shown.setSelection(3);
        // setSelection(3) was called while the wheel had no layout. The wheel only reaches scrollY
        // 3 * H after it is attached and the main looper has run what it posted.
        activity.setContentView(shown);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3 * H, shown.getScrollY());
        assertEquals(3, shown.selectedIndex);
    }
}
