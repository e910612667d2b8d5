/*
 * Writes one overtime or leave row for a given day into the real Overtime and Leave tables. It
 * builds the date label with formatDateWithWeekday and the time with the same one-based month.
 * Screen tests use it to put records on the calendar before opening a page.
 */
package com.example.a14409.wellenix.utils;

import android.content.Context;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;

/** Overtime and leave rows of a day, as the record popup writes them. */
public final class Records {
    public static void overtime(Context context, int year, int month, int day, int hours, int minutes, String multiple, String shift) {
        ShiftRecord record = new ShiftRecord();
        record.date = DateUtils.formatDateWithWeekday(year, month, day);
        record.time = DateUtils.toTimeMillis(year, month, day);
        record.hours = hours;
        record.minutes = minutes;
        record.multiple = multiple;
        record.shift = shift;
        // Opens the table anew for each row, so a caller needs no database handle.
        RecordInserter.insertOvertime(new LocalDatabase(context, "Overtime", TableSchemas.createOvertimeTableSql()), record);
    }

    /**
     * Leave rows always get the shift 白班; only the type comes from the caller.
     */
    public static void leave(Context context, int year, int month, int day, int hours, int minutes, String type) {
        SalaryDeduction record = new SalaryDeduction();
        record.date = DateUtils.formatDateWithWeekday(year, month, day);
        record.time = DateUtils.toTimeMillis(year, month, day);
        record.hours = hours;
        record.minutes = minutes;
        record.type = type;
        record.shift = "白班";
        RecordInserter.insertLeave(new LocalDatabase(context, "Leave", TableSchemas.createLeaveTableSql()), record);
    }
}
