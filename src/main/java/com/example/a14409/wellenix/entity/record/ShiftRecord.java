package com.example.a14409.wellenix.entity.record;

/**
 * Overtime record; date holds the day label, time its millisecond timestamp.
 */
public final class ShiftRecord {
    public String time;
    public String date;
    public int hours;
    public int minutes;
    public String multiple;
    public String shift;

    public ShiftRecord() {
    }
}
