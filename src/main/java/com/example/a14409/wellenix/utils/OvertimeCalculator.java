/*
 * Sums overtime hours for one period from shift records, split into three kinds. calculateOvertime
 * parses the start month from a text of the form year年month月 and the start day from a day text. It
 * works out the period's end, queries records for each overtime multiple, and adds the hours of
 * those inside the period to the totals passed in. getInstance returns a lazily made shared
 * instance, but the calculation itself is static.
 */
package com.example.a14409.wellenix.utils;

import com.example.a14409.wellenix.entity.record.ShiftRecord;

import java.util.List;

public class OvertimeCalculator {
    private static OvertimeCalculator instance;

    public static OvertimeCalculator getInstance(){
        if (instance == null){
            synchronized(OvertimeCalculator.class){
                if (instance == null){
                    instance = new OvertimeCalculator();
                }
            }
        }
        return instance;
    }

    /**
     * time and daySelected must hold digits where they are parsed; a malformed part throws
     * NumberFormatException from Integer.parseInt.
     */
    public static Double[] calculateOvertime(LocalDatabase database, double workOvertime, double restOvertime, double holidayOvertime, String time, String daySelected){
        int currentMonth;
        int monthEnd;
        //endYear & monthEnd & dayEnd 都表示加班统计时间段的结束值

        //年 月 日都指的是当前的开始的时间值
        int year = Integer.parseInt(time.split("年")[0]);
        int endYear = Integer.parseInt(time.split("年")[0]);
        // A month without a leading zero (10 to 12) ends in the next month, and 12 wraps to month
        // 1 of the next year. "05" reads as 5, with end month 6.
        if (time.split("年")[1].split("月")[0].indexOf("0") != 0){
            monthEnd = Integer.parseInt(time.split("年")[1].split("月")[0]);
            currentMonth = monthEnd;
            if (currentMonth == 12){
                endYear ++;
                monthEnd = 1;
            }else {
                monthEnd = currentMonth+1;
            }
        }else {
            currentMonth = Integer.parseInt(time.split("年")[1].split("月")[0].substring(1,2));
            monthEnd = currentMonth+1;
        }
        int currentDay;
        int dayEnd;
        // Day "15" gives a period from the 15th to the 14th of the end month. Day "01" instead
        // keeps the period inside the start month, ending on the last day that
        // DateUtils.getDaysInMonth reports.
        if(daySelected.indexOf("0") != 0) {
            currentDay = Integer.parseInt(daySelected);
            dayEnd = currentDay-1;
        } else {
            currentDay = Integer.parseInt(daySelected.substring(1,2));
            if(currentDay == 1) {
                dayEnd = DateUtils.getDaysInMonth(year, currentMonth);
                monthEnd = currentMonth;
                endYear = year;
            } else {
                dayEnd = currentDay-1;
            }
        }

        // Records are selected by their multiple column: the workday 1.0x, rest-day 2.0x and
        // holiday 3.0x rates feed the three totals.
        List<ShiftRecord> overtimeRecordsOfNormaleDaysWithDate = RecordQueries.getInstance().queryOvertimeRecords(database, "multiple", "工作日1.0倍");
        List<ShiftRecord> overtimeRecordsOfWeekendsWithDate = RecordQueries.getInstance().queryOvertimeRecords(database, "multiple", "休息日2.0倍");
        List<ShiftRecord> overtimeRecordsOfHolidaysWithDate = RecordQueries.getInstance().queryOvertimeRecords(database, "multiple", "节假日3.0倍");

        if (overtimeRecordsOfNormaleDaysWithDate.size() > 0){
            for (int i = 0; i < overtimeRecordsOfNormaleDaysWithDate.size(); i++) {
                // A record counts when start <= time + 1000ms and it lies before the day after
                // the end day, so the end day itself counts.
                if (!(Long.parseLong(DateUtils.toTimeMillis(year, currentMonth, currentDay)) > Long.parseLong(overtimeRecordsOfNormaleDaysWithDate.get(i).time)+1000 || Long.parseLong(overtimeRecordsOfNormaleDaysWithDate.get(i).time) >= Long.parseLong(DateUtils.toTimeMillis(endYear, monthEnd, dayEnd + 1)))){
                    // Hours plus minutes over 60 are added: hours "2" and minutes "30" add 2.5.
                    workOvertime += Double.valueOf(overtimeRecordsOfNormaleDaysWithDate.get(i).hours) + Double.valueOf(overtimeRecordsOfNormaleDaysWithDate.get(i).minutes) / 60;
                }
            }
        }
        if (overtimeRecordsOfWeekendsWithDate.size() > 0){
            for (int i = 0; i < overtimeRecordsOfWeekendsWithDate.size(); i++) {
                if (!(Long.parseLong(DateUtils.toTimeMillis(year, currentMonth, currentDay)) > Long.parseLong(overtimeRecordsOfWeekendsWithDate.get(i).time)+1000 || Long.parseLong(overtimeRecordsOfWeekendsWithDate.get(i).time) >= Long.parseLong(DateUtils.toTimeMillis(endYear, monthEnd, dayEnd + 1)))){
                    restOvertime += Double.valueOf(overtimeRecordsOfWeekendsWithDate.get(i).hours) + Double.valueOf(overtimeRecordsOfWeekendsWithDate.get(i).minutes) /60;
                }
            }
        }
        if (overtimeRecordsOfHolidaysWithDate.size() >0){
            for (int i = 0; i < overtimeRecordsOfHolidaysWithDate.size(); i++) {
                if (!(Long.parseLong(DateUtils.toTimeMillis(year, currentMonth, currentDay)) > Long.parseLong(overtimeRecordsOfHolidaysWithDate.get(i).time)+1000 || Long.parseLong(overtimeRecordsOfHolidaysWithDate.get(i).time) >= Long.parseLong(DateUtils.toTimeMillis(endYear, monthEnd, dayEnd + 1)))){
                    holidayOvertime += Double.valueOf(overtimeRecordsOfHolidaysWithDate.get(i).hours) + Double.valueOf(overtimeRecordsOfHolidaysWithDate.get(i).minutes) / 60;
                }
            }
        }
        // The results are in the order workday, rest day, holiday, and each includes the amount
        // passed in.
        Double[] results = new Double[3];
        results[0] = workOvertime;
        results[1] = restOvertime;
        results[2] = holidayOvertime;
        return results;
    }
}
