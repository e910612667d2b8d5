// Stand-in for haibin's CalendarView library: one day of the calendar, with its scheme mark.
package com.haibin.calendarview;

import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;

import java.util.List;

/**
 * A day is its year, month (1-12) and day; two days are equal when those are. Its lunar date,
 * festivals and solar term come from the served lunar calendar library (cn.6tail:lunar).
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

    /** The lunar day's name, or the lunar month's on its first day. */
    public String getLunar() {
        Lunar lunar = lunar();
        return lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
    }

    public Calendar getLunarCakendar() {
        Lunar lunar = lunar();
        Calendar calendar = new Calendar();
        calendar.setYear(lunar.getYear());
        calendar.setMonth(Math.abs(lunar.getMonth()));
        calendar.setDay(lunar.getDay());
        return calendar;
    }

    public String getGregorianFestival() {
        return first(Solar.fromYmd(year, month, day).getFestivals());
    }

    public String getTraditionFestival() {
        return first(lunar().getFestivals());
    }

    public String getSolarTerm() {
        return lunar().getJieQi();
    }

    /** The lunar month's number when the day lies in a leap month, else 0. */
    public int getLeapMonth() {
        return lunar().getMonth() < 0 ? -lunar().getMonth() : 0;
    }

    private Lunar lunar() {
        return Solar.fromYmd(year, month, day).getLunar();
    }

    private static String first(List<String> festivals) {
        return festivals.isEmpty() ? "" : festivals.get(0);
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
