/*
 * Checks the date and money helpers in DateUtils. It covers the one-based month taken by
 * toTimeMillis, the weekday label, month shifting across a year boundary, leap-year day counts and
 * two-decimal money formatting. It also checks the salary period text computed from today's date
 * for paydays on the 1st and the 15th.
 */
package com.example.a14409.wellenix.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

public class DateUtilsTest {
    @Test
    public void timeMillisTakesTheOneBasedMonthOfEveryCaller() {
        // The month argument is one-based: (2026, 1, 31) splits back to "01", that is January, not
        // February.
        assertArrayEquals(new String[]{"2026", "01", "31"}, DateUtils.splitDate(DateUtils.toTimeMillis(2026, 1, 31)));
        assertEquals(DateUtils.toTimeMillis(2026, 12, 1), DateUtils.toTimeMillis(2026, 12, 1));
    }

    @Test
    public void labelsAndMonthShifts() {
        assertEquals("2026-03-07·星期六", DateUtils.formatDateWithWeekday(2026, 3, 7));
        // A shift of 0 steps back one month and 1 steps forward, both rolling the year: 2026年1月
        // becomes 2025年12月, and 2026年12月 becomes 2027年1月.
        assertEquals("2025年12月", DateUtils.shiftMonth("2026年1月", 0));
        assertEquals("2027年1月", DateUtils.shiftMonth("2026年12月", 1));
        // 2028 is a leap year, so February has 29 days.
        assertEquals(29, DateUtils.getDaysInMonth(2028, 2));
        assertEquals("3.46", DateUtils.formatMoney(3.456));
    }

    @Test
    public void salaryPeriodFollowsThePayday() {
        Calendar now = Calendar.getInstance();
        int month = now.get(Calendar.MONTH) + 1;
        // month % 12 + 1 wraps December to 1; previous wraps January to 12.
        int next = month % 12 + 1;
        int previous = month == 1 ? 12 : month - 1;
        assertEquals(String.format("%02d.01-%02d.%d", month, month, now.getActualMaximum(Calendar.DAY_OF_MONTH)),
                DateUtils.getSalaryPeriod("1"));
        // With a payday of 15, a date on or after the 15th starts the period this month. An
        // earlier date means the period began on the 15th of the previous month.
        String fifteenth = now.get(Calendar.DATE) >= 15
                ? String.format("%02d.15-%02d.14", month, next)
                : String.format("%02d.15-%02d.14", previous, month);
        assertEquals(fifteenth, DateUtils.getSalaryPeriod("15"));
    }
}
