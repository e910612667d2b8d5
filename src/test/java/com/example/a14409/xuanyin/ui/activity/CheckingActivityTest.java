/*
 * Checks the payday picker CheckingActivity. The wheel's day is echoed into checkingIn, confirming
 * stores it under "checking" and closes the page, and cancelling closes without storing. After a
 * confirm, a newly started MainActivity is checked for the new period start in its home label and
 * in the header of its HuntingFragment tab.
 */
package com.example.a14409.xuanyin.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.ui.activity.MainActivity;
import com.example.a14409.wellenix.ui.fragment.HuntingFragment;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CheckingActivityTest {
    /** A tap, then the main looper runs what it posted (the debounced click's re-enabling). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theDayTurnedToOnTheWheelIsShownAndSavedAsThePayCycleStart() {
        CheckingActivity activity = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        // Index 14 on the day wheel is the 15th.
        activity.checkingWheelView.scrollTo(0, 14 * Constents.ITEM_HEIGHT);
        assertEquals("15号", activity.checkingIn.getText().toString());

        tap(activity.findViewById(R.id.determine));
        // The number alone, "15", is saved without the 号 suffix.
        assertEquals("15", SpUtils.getString(activity, "checking"));
        assertTrue(activity.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        String home = ((TextView) main.findViewById(R.id.attendence)).getText().toString();
        assertTrue(home, home.contains("月15日-"));
        // The salary period text begins with a two-digit start month, for example "03.15-04.14"
        // gives 3.
        int startMonth = Integer.parseInt(DateUtils.getSalaryPeriod("15").substring(0, 2));
        Fragment statistics = null;
        // Keeps the last HuntingFragment among the tabs; the test assumes there is one.
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            statistics = tab instanceof HuntingFragment ? tab : statistics;
        }
        TextView header = statistics.getView().findViewById(R.id.data);
        // The header expects the current year followed by the unpadded start month.
        assertEquals(DateUtils.getCurrentDatePart(1) + "年" + startMonth + "月", header.getText().toString());
    }

    @Test
    public void cancelClosesWithoutSaving() {
        CheckingActivity activity = Robolectric.buildActivity(CheckingActivity.class).setup().get();
        activity.checkingWheelView.scrollTo(0, 9 * Constents.ITEM_HEIGHT);
        tap(activity.findViewById(R.id.cancel));
        assertTrue(activity.isFinishing());
        // Nothing was written, so the key still reads as empty.
        assertEquals("", SpUtils.getString(activity, "checking"));
    }
}
