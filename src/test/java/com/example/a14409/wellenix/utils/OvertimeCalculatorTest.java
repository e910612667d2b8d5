/*
 * Checks OvertimeCalculator's per-multiplier hour totals for one pay period. Rows are written to
 * the Overtime table with RecordInserter. calculateOvertime then sums them into three slots: index
 * 0 for 工作日1.0倍, 1 for 休息日2.0倍 and 2 for 节假日3.0倍. The tests cover the period edges, a label that
 * no slot counts, a period that starts on the 1st, and a December period that runs into January.
 */
package com.example.a14409.wellenix.utils;

import static com.example.a14409.wellenix.utils.RecordStoreTest.overtime;
import static org.junit.Assert.assertEquals;

import com.example.a14409.wellenix.entity.record.ShiftRecord;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class OvertimeCalculatorTest {
    private LocalDatabase db;

    @Before
    public void setUp() {
        // The same table is opened again for each test and filled only through add.
        db = new LocalDatabase(RuntimeEnvironment.getApplication(), "Overtime", TableSchemas.createOvertimeTableSql());
    }

    private void add(String date, int hours, int minutes, String multiple) {
        // Appends "·" so the helper can split off the date part; the weekday after it is left
        // empty.
        RecordInserter.insertOvertime(db, overtime(date + "·", hours, minutes, multiple));
    }

    private Double[] period(String month, String startDay) {
        // The first three arguments are all passed as 0. Only the month label and the start day
        // choose the period.
        return OvertimeCalculator.calculateOvertime(db, 0, 0, 0, month, startDay);
    }

    @Test
    public void sumsEachMultiplierInsideThePayPeriodOnly() {
        add("2026-03-15", 2, 0, "工作日1.0倍");   // first day of the period
        add("2026-04-14", 1, 0, "工作日1.0倍");   // last day of the period
        add("2026-03-14", 5, 0, "工作日1.0倍");   // day before
        add("2026-04-15", 5, 0, "工作日1.0倍");   // next period
        add("2026-03-21", 3, 30, "休息日2.0倍");
        add("2026-04-05", 8, 0, "节假日3.0倍");
        add("2026-03-22", 6, 0, "1.0倍");         // a label no bucket counts

        // A start day of 15 in 2026年3月 spans 2026-03-15 to 2026-04-14 inclusive, so the rows for
        // 03-14 and 04-15 fall outside it.
        Double[] hours = period("2026年3月", "15");

        // 2 h + 1 h at 1.0x makes 3.0. The 3 h 30 min rest-day row makes 3.5, since minutes count
        // as fractions of an hour. The plain "1.0倍" row is in none of the slots.
        assertEquals(3.0, hours[0], 0.001);
        assertEquals(3.5, hours[1], 0.001);
        assertEquals(8.0, hours[2], 0.001);
    }

    @Test
    public void periodStartingOnTheFirstEndsWithTheMonth() {
        add("2026-03-01", 1, 0, "工作日1.0倍");
        add("2026-03-31", 2, 0, "工作日1.0倍");
        add("2026-04-01", 4, 0, "工作日1.0倍");

        // "01" and "1" give the same period, March 1 to March 31. So 1 h + 2 h makes 3, and the
        // row for April 1 is excluded.
        assertEquals(3.0, period("2026年3月", "01")[0], 0.001);
        assertEquals(3.0, period("2026年3月", "1")[0], 0.001);
    }

    @Test
    public void decemberPeriodRunsIntoJanuaryOfTheNextYear() {
        add("2026-12-20", 2, 0, "休息日2.0倍");
        add("2027-01-09", 1, 0, "休息日2.0倍");
        add("2027-01-10", 4, 0, "休息日2.0倍");

        // 2026-12-10 to 2027-01-09 takes in 2 h + 1 h at 2.0x; the row for January 10 starts the
        // next period.
        assertEquals(3.0, period("2026年12月", "10")[1], 0.001);
    }
}
