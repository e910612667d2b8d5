/*
 * Tests the day-entry popup for one fixed date, saving overtime or leave through its hour and
 * minute wheels and two picker dialogs. A wheel is set by scrolling a whole number of item
 * heights, so a scroll of n × ITEM_HEIGHT selects item n. Each save calls the refresh listener,
 * which refreshed counts. The tests then read the overtime or leave table back, and reopen the
 * popup to see the stored values restored.
 */
package com.example.a14409.wellenix.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.presenter.Constents;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.OvertimeCalculator;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.xuanyin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommonPopupWindowTest {
    /**
     * The date string with its weekday is what the popup is opened for, and the tests query rows
     * by it in the date column.
     */
    static final String DAY = DateUtils.formatDateWithWeekday(2026, 3, 7);
    final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    int refreshed;

    CommonPopupWindow open() {
        CommonPopupWindow popup = new CommonPopupWindow(activity, DAY, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshed++;
            }
        });
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
        return popup;
    }

    /**
     * Hour n and minute m are chosen by scrolling each wheel n or m item heights from the top.
     */
    static void save(CommonPopupWindow popup, int hours, int minutes) {
        popup.hourWheel.scrollTo(0, hours * Constents.ITEM_HEIGHT);
        popup.minuteWheel.scrollTo(0, minutes * Constents.ITEM_HEIGHT);
        popup.contentView.findViewById(R.id.btn_save).performClick();
    }

    static void pick(TextView field, int index) {
        field.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picker just opened is the latest dialog; its wheel is scrolled to the index and then
        // confirmed.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.wheel_view_wv1).scrollTo(0, index * Constents.ITEM_HEIGHT);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aSavedDayReopensWithItsMultiplierAndShiftAndKeepsThemOnOneRow() {
        CommonPopupWindow first = open();
        // Index 1 of the multiplier list is 休息日2.0倍 and index 0 of the shift list is 早班, as the
        // reopened popup shows.
        pick(first.leaveFormSpinner, 1);
        pick(first.choiceClassesSpinner, 0);
        save(first, 3, 30);
        assertEquals(1, refreshed);

        CommonPopupWindow again = open();
        assertEquals("3小时", again.choiceHourText.getText().toString());
        // Minutes are checked by scroll offset: 30 minutes is 30 item heights.
        assertEquals(30 * Constents.ITEM_HEIGHT, again.minuteWheel.getScrollY());
        assertEquals("休息日2.0倍", again.leaveFormSpinner.getText().toString());
        assertEquals("早班", again.choiceClassesSpinner.getText().toString());
        // Saving again for the same day updates the existing row, so one row remains with 5 h 0
        // min and the same multiplier and shift.
        save(again, 5, 0);
        assertEquals(2, refreshed);
        assertFalse(again.isShowing());

        // Saving the second time also closed the popup, as asserted above.
        List<ShiftRecord> rows = RecordQueries.queryOvertimeRecords(again.overtimeStore, "date", DAY);
        assertEquals(1, rows.size());
        assertEquals(5, rows.get(0).hours);
        assertEquals(0, rows.get(0).minutes);
        assertEquals("休息日2.0倍", rows.get(0).multiple);
        assertEquals("早班", rows.get(0).shift);
        // time holds the date's milliseconds as DateUtils.toTimeMillis gives them.
        assertEquals(DateUtils.toTimeMillis(2026, 3, 7), rows.get(0).time);
    }

    @Test
    public void aSavedLeaveWritesTheLeaveTableOnlyAndReopensWithItsTypeAndShift() {
        CommonPopupWindow popup = open();
        // The leave button switches the popup to leave mode, where the same two pickers list leave
        // types and shifts.
        popup.contentView.findViewById(R.id.leave).performClick();
        pick(popup.leaveFormSpinner, 1);
        // Index 1 gives 病假 and index 3 gives 晚班.
        pick(popup.choiceClassesSpinner, 3);
        save(popup, 2, 15);
        // A leave save adds nothing to the overtime table.
        assertEquals(0, RecordQueries.queryOvertimeRecords(popup.overtimeStore, "", "").size());
        assertEquals(1, refreshed);

        CommonPopupWindow again = open();
        again.contentView.findViewById(R.id.leave).performClick();
        assertEquals("2小时", again.choiceHourText.getText().toString());
        assertEquals("病假", again.leaveFormSpinner.getText().toString());
        assertEquals("晚班", again.choiceClassesSpinner.getText().toString());
        save(again, 2, 45);

        // Reading through the first popup's store finds the second popup's save, so both popups
        // write the same leave table.
        List<SalaryDeduction> leave = RecordQueries.queryLeaveRecords(popup.leaveStore, "date", DAY);
        assertEquals(1, leave.size());
        assertEquals(2, leave.get(0).hours);
        assertEquals(45, leave.get(0).minutes);
        assertEquals("病假", leave.get(0).type);
        assertEquals("晚班", leave.get(0).shift);
        assertEquals(DateUtils.toTimeMillis(2026, 3, 7), leave.get(0).time);
    }

    @Test
    public void aMultiplierPickedInTheDialogIsSavedUnderTheLabelTheCalculatorSums() {
        CommonPopupWindow popup = open();
        pick(popup.leaveFormSpinner, 2);
        // Index 2 of the multiplier list is 节假日3.0倍.
        assertEquals("节假日3.0倍", popup.leaveFormSpinner.getText().toString());
        save(popup, 4, 0);

        // For 2026年3月 with period start 01, the calculator returns three totals; 4 hours at
        // 节假日3.0倍 land in the third, and the first two stay 0.0.
        Double[] hours = OvertimeCalculator.calculateOvertime(popup.overtimeStore, 0, 0, 0, "2026年3月", "01");
        assertEquals(Arrays.asList(0.0, 0.0, 4.0), Arrays.asList(hours));
    }
}
