/*
 * Opens SalaryActivity the way the app does, from a button on the main screen's third tab, types a
 * salary and an overtime rate on its keyboard, and presses DONE. It then checks the two stored
 * preferences and that the statistics page on the main screen shows the new rate after its arrows
 * reload it.
 */
package com.example.a14409.wellenix.ui.activity;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.idle;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.keys;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.text;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.inputmethodservice.Keyboard;
import android.view.View;

import com.example.a14409.wellenix.ui.fragment.StatisticsSupport;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Salary and overtime rate typed in SalaryActivity, saved on DONE and used by the statistics. */
@RunWith(RobolectricTestRunner.class)
public class SalaryActivityTest {
    @Test
    public void doneSavesSalaryAndRateThatTheStatisticsUse() {
        // Stores a cycle start of 1 before the main screen is built.
        SpUtils.putString(context(), "checking", "1");
        MainActivity main = StatisticsSupport.mainTab(2);
        main.findViewById(R.id.wodecaoke).performClick();
        // The click only records the intent; the test builds SalaryActivity from that intent
        // itself.
        SalaryActivity salary = Robolectric.buildActivity(SalaryActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();

        salary.salaryEdit.performClick();
        type(salary, "3520");
        // Each field is clicked before its digits are typed, so 3520 goes to the salary and 25.5
        // to the rate.
        salary.overtimeEdit.performClick();
        type(salary, "25.5");
        keys(salary, Keyboard.KEYCODE_DONE);
        assertTrue(salary.isFinishing());
        assertEquals("3520", SpUtils.getString(context(), "salary"));
        assertEquals("25.5", SpUtils.getString(context(), "overtime"));

        View statistics = main.getSupportFragmentManager().getFragments().get(1).getView();
        // Left then right lands back on the same month but makes the page reload, so it reads the
        // rate saved a moment ago.
        statistics.findViewById(R.id.the_left).performClick();
        statistics.findViewById(R.id.the_right).performClick();
        idle();
        // The rate is shown as typed, 25.5, followed by the per-hour unit.
        assertEquals("25.5元/小时", text(statistics, R.id.osh1));
    }
}
