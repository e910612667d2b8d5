package com.example.a14409.wellenix.entity.record;

/**
 * Overtime record; time holds the date text that gets split into parts.
 */
public final class ShiftRecord {
    public String time;
    public String name;
    public int hours;
    public int minutes;
    public String type;
    public String remark;

    public ShiftRecord() {
    }
}
