/*
 * Public-field leave entry; the calendar presenter compares its date and checks for nonzero hours
 * or minutes.
 */
package com.example.a14409.wellenix.entity.record;

public final class SalaryDeduction {
    public String date;
    public String time;
    public int hours;
    public int minutes;
    public String type;
    public String shift;

    public SalaryDeduction() {
    }
}
