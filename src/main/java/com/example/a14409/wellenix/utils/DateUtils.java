/*
 * Date helpers that read the device clock through Calendar and build display strings for the
 * salary records. These include padded dates with a Chinese weekday name, year-month labels,
 * millisecond timestamps and pay-period ranges. Month arguments are 1-based everywhere.
 * getWeekdayName is shared by the label builders and expects text that starts with yyyy-MM-dd.
 */
package com.example.a14409.wellenix.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具类
 */
public final class DateUtils {
    /**
     * 获取当前日期部分
     *
     * @param kind int 1:年，2:月，3:日
     * @return int
     */
    public static int getCurrentDatePart(int kind) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        switch (kind) {
            case 1:
                return calendar.get(Calendar.YEAR);
            case 2:
                // Calendar.MONTH counts from 0, so 1 is added to make January 1. An unknown kind
                // returns 0.
                return calendar.get(Calendar.MONTH) + 1;
            case 3:
                return calendar.get(Calendar.DATE);
            default:
                return 0;
        }
    }

    /**
     * 获取指定月份的天数
     *
     * @param year  int 年
     * @param month int 月
     * @return int
     */
    public static int getDaysInMonth(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.set(Calendar.YEAR,year);
        calendar.set(Calendar.MONTH,month - 1);
        // The day is set to 1 first so that a current day such as 31 cannot push a shorter target
        // month into the next one. Rolling back one day then wraps inside the month to its last
        // day, so month 2 of a leap year gives 29.
        calendar.set(Calendar.DAY_OF_MONTH,1);
        calendar.roll(Calendar.DAY_OF_MONTH,-1);
        int maxDay = calendar.get(Calendar.DAY_OF_MONTH);
        return maxDay;
    }

    /**
     * 格式化金额，保留两位小数
     *
     * @return String
     */
    public static String formatMoney(double money){
        // Always gives two decimals with DecimalFormat's default half-even rounding. For example,
        // 3.456 gives 3.46 and 2 gives 2.00.
        DecimalFormat df = new DecimalFormat("0.00");
        String s = df.format(money);
        return s;
    }

    private static String getToday() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date currentTime = new java.util.Date();
        String date = formatter.format(currentTime);
        return date;
    }

    public static String formatDateWithWeekday(int year, int month, int day) {
        String month_;
        String day_;

        // Months and days below 10 get a leading zero, so month 3 and day 7 become 03 and 07.
        if (month < 10) {
            month_ = "0" + month;
        } else {
            month_ = String.valueOf(month);
        }
        if (day < 10) {
            day_ = "0" + day;
        } else {
            day_ = String.valueOf(day);
        }
        StringBuilder builder = new StringBuilder();
        builder.append(year).append("-").append(month_).append("-").append(day_).append("·");
        // The builder already ends in ·, but SimpleDateFormat.parse(String) stops after the date
        // and ignores the trailing text, so the weekday is still found.
        return builder.append(getWeekdayName(builder.toString())).toString();
    }


    /**
     * The input must look like <year>年<month>月 with an unpadded month, because the wrap checks
     * compare the month with 1 and 12 as text. Step 0 moves one month back and step 1 one month
     * forward, carrying into the year: 1月 back gives 12月 of year−1, and 12月 forward gives 1月 of
     * year+1. Any other step returns a fixed string.
     */
    public static String shiftMonth(String month, int step) {
        String[] parts = month.split("年");
        String year = parts[0];
        String monthText = parts[1];
        parts = monthText.split("月");
        String monthNumber = parts[0];
        switch (step) {
            case 0:
                if (monthNumber.equals("1")) {
                    int yearNumber = Integer.parseInt(year);
                    return (yearNumber - 1) + "年" + 12 + "月";
                }
                return year + "年" + (Integer.parseInt(monthNumber) - 1) + "月";
            case 1:
                if (monthNumber.equals("12")) {
                    int yearNumber = Integer.parseInt(year);
                    return (yearNumber + 1) + "年" + 1 + "月";
                }
                return year + "年" + (Integer.parseInt(monthNumber) + 1) + "月";
            default:
                return "2018年5月";
        }
    }

    /**
     * 将毫秒时间戳字符串分解为年、月、日
     */
    public static String[] splitDate(String date) {
        Calendar calendar = Calendar.getInstance();
        // The string must be a decimal millisecond count, as toTimeMillis produces, or
        // Long.valueOf throws NumberFormatException. The result is the year, a two-digit month and
        // a two-digit day in the default time zone.
        calendar.setTimeInMillis(Long.valueOf(date));
        java.text.DateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd");
        date = dateFormat.format(calendar.getTime());
        String[] dateArray = date.split("-");
        return dateArray;
    }


    private static String getYesterday() {
        String date = null;
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date dateNow = new Date();
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(dateNow);//把当前时间赋给日历
        // Calendar is lenient, so one day before day 1 becomes the last day of the previous month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE) - 1); //设置为前一天
        Date dateBefore = null;
        try {
            dateBefore = format.parse(format.format(calendar.getTime()));  //获得前一天的时间，并格式化
        } catch (ParseException e) {
            e.printStackTrace();
        }
            date = format.format(dateBefore);  //格式化前一天
        return date;
    }

    public static String getDayLabel(int kind) {
        // Kind 0 labels yesterday and kind 1 labels today, both as yyyy-MM-dd·weekday. Any other
        // kind gets a fixed string.
        switch (kind) {
            case 0:
                return getYesterday() + "·" + getWeekdayName(getYesterday());
            case 1:
                return  getToday() + "·" +getWeekdayName(getToday());
            default:
                return "2018-05-25·周三";
        }
    }

    public static String toTimeMillis(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // The month is 1-based, as in getDaysInMonth; Calendar counts from 0. This three-argument
        // set leaves the time of day that was zeroed above, so one day always gives one value.
        calendar.set(year, month - 1, day);
        long time = calendar.getTimeInMillis();
        return String.valueOf(time);
    }

    /**
     * Builds a MM.dd-MM.dd pay-period label from today's date and an optional payday string. With
     * an empty payday, the period runs from today to the day before today's date in the next
     * month, or to this month's last day on the 1st. Payday 1 covers the whole current month.
     * Otherwise the period starts on the payday and ends the day before it. For example, payday 15
     * gives 06.15-07.14 on month 6 day 20, and 05.15-06.14 on month 6 day 10.
     */
    public static String getSalaryPeriod(String paydayStr) {
        int month = getCurrentDatePart(2);
        int day = getCurrentDatePart(3);
        String thisMonth = "", nextMonth = "", lastMonth = "", today = "", tomorrow = "", yesterday = "";

        thisMonth =  String.valueOf(month);
        // December's next month is 1 and January's previous month is 12.
        nextMonth =  ""+(month % 12 + 1);
        lastMonth =  ""+((month + 10) % 12 + 1);
        today =  String.valueOf(day);
        tomorrow =  ""+(day+1);
        yesterday =  ""+(day-1);
        // Each part below 10 gets a leading zero so the label always uses two digits.
        if(month<10){
            thisMonth = "0"+month;
        }
        if(Integer.parseInt(nextMonth)<10){
            nextMonth = "0"+nextMonth;
        }
        if(Integer.parseInt(lastMonth)<10){
            lastMonth = "0"+lastMonth;
        }
        if(day<10){
            today = "0"+day;
        }
        if(Integer.parseInt(tomorrow)<10){
            tomorrow = "0"+tomorrow;
        }
        if(Integer.parseInt(yesterday)<10){
            yesterday = "0"+yesterday;
        }
        // Started on the 1st, an empty payday's period is payday 1's, the whole month.
        if (TextUtils.isEmpty(paydayStr) && day == 1) {
            paydayStr = "1";
        }
        StringBuilder sb = new StringBuilder();
        if (TextUtils.isEmpty(paydayStr)) {
            sb.append(thisMonth).append(".").append(today).append("-").append(nextMonth).append(".").append(yesterday);
        } else {
            // A non-numeric payday throws NumberFormatException here.
            int payday = Integer.parseInt(paydayStr);
            if (paydayStr.equals("1")) {
                sb.append(thisMonth).append(".").append("0"+paydayStr).append("-").append(thisMonth).append(".").append(getDaysInMonth(getCurrentDatePart(1),getCurrentDatePart(2)));
            } else {
                String startDay;
                String endDay;
                startDay = String.valueOf(payday);
                endDay = ""+(payday-1);
                if(payday<10){
                    startDay = "0"+payday;
                }
                if(Integer.parseInt(endDay)<10){
                    endDay = "0"+endDay;
                }
                // Once today has reached the payday, the period begins in the current month.
                // Before that, it began in the previous month.
                if (day >= payday) {
                    sb.append(thisMonth).append(".").append(startDay).append("-").append(nextMonth);
                } else {
                    sb.append(lastMonth).append(".").append(startDay).append("-").append(thisMonth);
                }
                sb.append(".").append(endDay);
            }
        }
        return sb.toString();
    }

    private static String getWeekdayName(String date) {
        String weekday = null;
        try {
            Date inputDate = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(inputDate);
            if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) {
                weekday = "星期日";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.MONDAY) {
                weekday = "星期一";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.TUESDAY) {
                weekday = "星期二";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.WEDNESDAY) {
                weekday = "星期三";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.THURSDAY) {
                weekday = "星期四";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
                weekday = "星期五";
                System.out.println(weekday);
            } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
                weekday = "星期六";
                System.out.println(weekday);
            }
        } catch (Exception e) {
            // Any parse failure gives an empty name instead of throwing.
            weekday = "";
            System.out.println("错误!");
        }
        return weekday;
    }

}
