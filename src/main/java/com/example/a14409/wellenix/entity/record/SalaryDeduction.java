package com.example.a14409.wellenix.entity.record;

/**
 * Leave or deduction record; duration is kept as separate hours and minutes.
 */
public final class SalaryDeduction {
    public String title;
    public String date;
    public int hours;
    public int minutes;
    public String type;
    public String remark;

    public SalaryDeduction() {
    }
}
