// Stand-in for haibin's CalendarView library: one day of the calendar, with its scheme mark.
package com.haibin.calendarview;

/**
 * A day is its year, month (1-12) and day; two days are equal when those are. This stand-in keeps
 * no lunar calendar: the lunar and festival texts are empty and the lunar date is unknown (0).
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;
    boolean currentMonth;
    boolean currentDay;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    /** Whether the day belongs to the month the calendar shows. */
    public boolean isCurrentMonth() {
        return currentMonth;
    }

    /** Whether the day is today. */
    public boolean isCurrentDay() {
        return currentDay;
    }

    public String getLunar() {
        return "";
    }

    public Calendar getLunarCakendar() {
        return new Calendar();
    }

    public String getGregorianFestival() {
        return "";
    }

    public String getTraditionFestival() {
        return "";
    }

    public String getSolarTerm() {
        return "";
    }

    public int getLeapMonth() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Calendar && ((Calendar) o).year == year && ((Calendar) o).month == month
                && ((Calendar) o).day == day;
    }

    @Override
    public int hashCode() {
        return (year * 12 + month) * 31 + day;
    }
}
