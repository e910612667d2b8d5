/*
 * Round-trips records through the Overtime, Leave and WageStatistics tables. Rows go in with
 * RecordInserter and are read back with RecordQueries. Overtime and leave queries filter on one
 * column and value, and an empty pair returns every row. The wage query looks a month label up
 * directly.
 */
package com.example.a14409.wellenix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.entity.record.ShiftRecord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RecordStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void overtimeRowsAreStoredQueriedByColumnAndDeleted() {
        LocalDatabase db = new LocalDatabase(context, "Overtime", TableSchemas.createOvertimeTableSql());
        RecordInserter.insertOvertime(db, overtime("2026-03-02·星期一", 2, 30, "工作日1.0倍"));
        RecordInserter.insertOvertime(db, overtime("2026-03-07·星期六", 4, 0, "休息日2.0倍"));

        // An empty column and value give an unfiltered query, so both rows come back.
        List<ShiftRecord> all = RecordQueries.queryOvertimeRecords(db, "", "");
        assertEquals(2, all.size());
        List<ShiftRecord> rest = RecordQueries.queryOvertimeRecords(db, "multiple", "休息日2.0倍");
        assertEquals(1, rest.size());
        ShiftRecord read = rest.get(0);
        assertEquals("2026-03-07·星期六", read.date);
        assertEquals(4, read.hours);
        // The stored time equals toTimeMillis for the label's own date, because the overtime
        // helper derives it from the label.
        assertEquals(DateUtils.toTimeMillis(2026, 3, 7), read.time);
        assertEquals("白班", read.shift);

        // Deletes by column and value, leaving only the 2026-03-07 row.
        db.delete("date", "2026-03-02·星期一");
        assertEquals(1, RecordQueries.queryOvertimeRecords(db, "", "").size());
    }

    @Test
    public void leaveRowsKeepTypeDateAndShift() {
        LocalDatabase db = new LocalDatabase(context, "Leave", TableSchemas.createLeaveTableSql());
        SalaryDeduction leave = new SalaryDeduction();
        leave.date = "2026-03-04·星期三";
        leave.hours = 3;
        leave.minutes = 15;
        leave.type = "病假";
        leave.time = DateUtils.toTimeMillis(2026, 3, 4);
        leave.shift = "早班";
        RecordInserter.insertLeave(db, leave);

        SalaryDeduction read = RecordQueries.queryLeaveRecords(db, "date", "2026-03-04·星期三").get(0);
        assertEquals(3, read.hours);
        assertEquals(15, read.minutes);
        assertEquals("病假", read.type);
        assertEquals(leave.time, read.time);
        assertEquals("早班", read.shift);
        // A date with no row gives an empty list rather than null.
        assertTrue(RecordQueries.queryLeaveRecords(db, "date", "2026-03-05·星期四").isEmpty());
    }

    @Test
    public void wageStatisticsKeepsEachColumnAndMissingMonthIsNull() {
        LocalDatabase db = new LocalDatabase(context, "WageStatistics", TableSchemas.createWageStatisticsTableSql());
        SalaryRecord record = new SalaryRecord();
        record.monthTime = "2026年3月";
        record.basicPay = "5000";
        record.overtimePay = "300";
        record.subsidyDetail = "100";
        record.subsidy = "150";
        record.otherDeduction = "-20";
        record.leave = "-40";
        record.society = "-60";
        record.accumulation = "-80";
        record.incomeTax = "-10";
        // Every field is a string, including the signed deductions, and each one must come back
        // unchanged.
        RecordInserter.insertWageStatistics(db, record);

        SalaryRecord read = RecordQueries.queryWageStatistics(db, "2026年3月");
        assertEquals("2026年3月", read.monthTime);
        assertEquals("5000", read.basicPay);
        assertEquals("300", read.overtimePay);
        assertEquals("100", read.subsidyDetail);
        assertEquals("150", read.subsidy);
        assertEquals("-20", read.otherDeduction);
        assertEquals("-40", read.leave);
        assertEquals("-60", read.society);
        assertEquals("-80", read.accumulation);
        assertEquals("-10", read.incomeTax);
        // An unknown month gives null, unlike the list queries, which give an empty list.
        assertNull(RecordQueries.queryWageStatistics(db, "2026年4月"));
    }

    /**
     * Builds an overtime row from a "date·weekday" label. The part before "·" is split on "-" and
     * parsed into year, month and day for toTimeMillis. For example, "2026-03-07·星期六" gives (2026,
     * 3, 7). The shift is always 白班. OvertimeCalculatorTest shares this helper.
     */
    static ShiftRecord overtime(String label, int hours, int minutes, String multiple) {
        ShiftRecord record = new ShiftRecord();
        record.date = label;
        record.hours = hours;
        record.minutes = minutes;
        record.multiple = multiple;
        String[] day = label.split("·")[0].split("-");
        record.time = DateUtils.toTimeMillis(Integer.parseInt(day[0]), Integer.parseInt(day[1]), Integer.parseInt(day[2]));
        record.shift = "白班";
        return record;
    }
}
