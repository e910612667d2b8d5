/*
 * Builds a month's salary sheet from a stored salary and one overtime record, then edits two rows
 * through EditActivity's numeric keyboard. It checks the totals, the saved WageStatistics row,
 * switching months and the import button. The edit helper keeps the main screen stopped while
 * EditActivity runs and restarts it afterwards, as returning from the edit screen would. Arrow
 * clicks and the import button each reload the sheet for the month shown.
 */
package com.example.a14409.wellenix.ui.fragment;

import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.context;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.idle;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.keys;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.label;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.month;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.overtime;
import static com.example.a14409.wellenix.ui.fragment.StatisticsSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.widget.EditText;

import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.ui.activity.EditActivity;
import com.example.a14409.wellenix.ui.activity.MainActivity;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** J7b: the month's salary sheet, its rows edited in EditActivity and saved for the month. */
@RunWith(RobolectricTestRunner.class)
public class MonthlyFragmentTest {
    /** Taps a row, enters the amount in EditActivity (as a percentage if asked) and comes back. */
    private static void edit(ActivityController<MainActivity> main, View row, String amount, boolean percent) {
        // The row click starts EditActivity, and the recorded intent, with the row's extras, is
        // used to build the edit screen.
        row.performClick();
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        // Pausing and stopping the main screen matches it going behind the edit screen; it is
        // restarted only after the edit finishes.
        main.pause().stop();
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, intent).setup().get();
        if (percent) {
            // Percentage mode is chosen from a popup window opened by the mode button, by tapping
            // its percentage option.
            edit.findViewById(R.id.edit_setting_mode).performClick();
            shadowOf(edit.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvPercentage).performClick();
        }
        EditText field = edit.findViewById(R.id.edit_);
        field.performClick();
        // The cursor is moved to the end so that each delete key removes one character until the
        // field is empty.
        field.setSelection(field.length());
        while (field.length() > 0) {
            keys(edit, Keyboard.KEYCODE_DELETE);
        }
        type(edit, amount);
        // DONE is expected to save the value and finish EditActivity, which the next line checks.
        keys(edit, Keyboard.KEYCODE_DONE);
        assertTrue(edit.isFinishing());
        main.restart().resume();
        idle();
    }

    @Test
    public void sheetFromSalaryAndOvertimeThenEditedRowsSavedForTheMonth() {
        SpUtils.putString(context(), "checking", "1");
        SpUtils.putString(context(), "salary", "5000");        // 5000 / 176 = 28 an hour
        overtime(month(0), 2, 4, 0, "休息日2.0倍", "白班");     // 4 h x 28 x 2 = 224
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        HuntingFragment hunting = (HuntingFragment) main.get().getSupportFragmentManager().getFragments().get(1);
        StatisticsSupport.tapTab(hunting.tabTlIndicator, 1);
        MonthlyFragment sheet = hunting.monthlyFragment;
        assertEquals("5000", sheet.basicgz.getText().toString());
        assertEquals("224.00", sheet.workOvertime.getText().toString());
        assertEquals("5224.00", sheet.basic.getText().toString());
        // The wave view's progress is read from its field named progress and is expected to be 52
        // for this sheet.
        assertEquals(52, (int) ReflectionHelpers.getField(sheet.waterWaveProgress1, "progress"));

        sheet.subsidyClick.performClick();
        // peek reads the started intent without removing it from the queue; before any edit, the
        // subsidy row opens with money 0.00.
        Intent opened = shadowOf(main.get()).peekNextStartedActivity();
        assertEquals("补贴项目合计", opened.getStringExtra("title"));
        assertEquals("0.00", opened.getStringExtra("money"));
        edit(main, sheet.subsidyClick, "300", false);
        // The society row is entered as 10 percent; against the basic salary of 5000 it shows as
        // the deduction -500.0.
        edit(main, sheet.societyClick, "10", true);
        assertEquals("300", sheet.subsidy.getText().toString());
        assertEquals("-500.0", sheet.society.getText().toString());
        assertEquals(5024.0, sheet.total, 0.001);               // 5000 + 224 + 300 - 500
        LocalDatabase table = new LocalDatabase(context(), "WageStatistics", TableSchemas.createWageStatisticsTableSql());
        // There is one row after two edits, so the month's row is updated in place rather than
        // appended.
        assertEquals(1, table.query("WageStatistics", "", "").getCount());
        SalaryRecord saved = RecordQueries.queryWageStatistics(table, label(month(0)));
        assertEquals("300", saved.subsidy);
        assertEquals("-500.0", saved.society);

        // Next month has no overtime and no saved sheet, so both rows fall back to 0.00.
        hunting.theRight.performClick();
        idle();
        assertEquals("0.00", sheet.workOvertime.getText().toString());
        assertEquals("0.00", sheet.subsidy.getText().toString());
        hunting.theLeft.performClick();
        idle();
        assertEquals("300", sheet.subsidy.getText().toString());
        // Coming back to this month reloads the saved row, and rests is expected to show the
        // society amount -500.0.
        assertEquals("-500.0", sheet.rests.getText().toString());

        // Only the view is cleared, not the stored row, so the import restores 300 from the table.
        sheet.subsidy.setText("");
        sheet.toLead.performClick();
        idle();
        assertEquals("300", sheet.subsidy.getText().toString());

        // Next month imports this month's sheet and keeps it as its own.
        hunting.theRight.performClick();
        idle();
        sheet.toLead.performClick();
        idle();
        assertEquals("300", sheet.subsidy.getText().toString());
        // The import also wrote a row for next month, and that row carries society -500.0.
        assertEquals("-500.0", RecordQueries.queryWageStatistics(table, label(month(1))).society);
    }
}
