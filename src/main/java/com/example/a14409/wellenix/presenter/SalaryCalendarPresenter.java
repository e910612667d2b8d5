/*
 * Refreshes the salary calendar for the month held by a Calendar. Each overtime row with nonzero
 * duration gets a "加" mark on its day. A zero-duration row gets "假" marks from leave rows of the
 * same date. It then derives an hourly rate from saved settings and gets weekday, rest-day and
 * holiday hours from OvertimeCalculator. Hours and weighted pay go to the shared Constents fields
 * and two text views, and a third view shows the pay-cycle range. Calls share one singleton whose
 * fields keep the last databases, rate and totals.
 */
package com.example.a14409.wellenix.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.ShiftRecord;
import com.example.a14409.wellenix.utils.DateUtils;
import com.example.a14409.wellenix.utils.LocalDatabase;
import com.example.a14409.wellenix.utils.OvertimeCalculator;
import com.example.a14409.wellenix.utils.RecordQueries;
import com.example.a14409.wellenix.utils.SpUtils;
import com.example.a14409.wellenix.utils.TableSchemas;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.List;

public class SalaryCalendarPresenter {
    private static SalaryCalendarPresenter instance = null;
    public static SalaryCalendarPresenter getInstance() {
        if (instance == null) {
            synchronized (SalaryCalendarPresenter.class) {
                // The second check inside the lock keeps two threads that both saw null from
                // creating two instances.
                if (instance == null) {
                    instance = new SalaryCalendarPresenter();
                }
            }
        }
        return instance;
    }
    private static Calendar createScheme(int year, int month, int day, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Every mark gets the same fixed ARGB colour; only its text differs.
        calendar.setSchemeColor(0xffAACC44);
        calendar.setScheme(text);
        return calendar;
    }

    public final void updateCalendar(Context mContext, Calendar calendar, CalendarView mCalendarView, TextView tv_pay, TextView tv_time, TextView tv_date_range, String timeStartSalary) {
        String tableStructureString = TableSchemas.getInstance().createOvertimeTableSql();
        // Each call opens new database helpers and replaces the ones kept from the previous call.
        overtimeHelper = new LocalDatabase(mContext,"Overtime", tableStructureString);
        String tableStructureString_Leave = TableSchemas.getInstance().createLeaveTableSql();
        leaveHelper = new LocalDatabase(mContext, "Leave", tableStructureString_Leave);//创建数据库
        List<SalaryDeduction> leaveRecords = RecordQueries.getInstance().queryLeaveRecords(leaveHelper, "", "");
        List<Calendar> schemes=new ArrayList<>();
        List<ShiftRecord> overtimeRecords = RecordQueries.getInstance().queryOvertimeRecords(overtimeHelper,"", "");//查询数据源 加班
        for (int i=0;i<overtimeRecords.size();i++){
            try{
                // The split parts are read as year, month and day; the day part may carry a
                // leading zero and a fraction after a dot.
                String[] dateOvertime = DateUtils.splitDate(overtimeRecords.get(i).time);//拿一条加班数据的日期
                // Each mark goes in the record's own year and month.
                int year = Integer.parseInt(dateOvertime[0]);
                int month = Integer.parseInt(dateOvertime[1]);
                int day = 0;
                try {
                    // Day parsing: "05.0" starts with 0, so "5.0" is split and 5 is used; "12"
                    // gives 12. If parsing fails, day stays 0 and the mark is still added.
                    if (dateOvertime[2].indexOf("0")!=0){
                        day=Integer.parseInt(dateOvertime[2].split("\\.")[0]);
                    }else {
                        day=Integer.parseInt(dateOvertime[2].substring(1).split("\\.")[0]);
                    }

                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                Log.e("TAG","hour: "+overtimeRecords.get(i).hours+"minute"+overtimeRecords.get(i).minutes);
                // 加班时长为零时按请假记录标记
                if (overtimeRecords.get(i).hours==0&&overtimeRecords.get(i).minutes==0){
                    // Adds a "假" mark for a leave record with nonzero duration saved for this day.
                    for (int j=0;j<leaveRecords.size();j++){
                        // One mark per matching leave row, so two matches give two entries. A
                        // leave row with no overtime row of the same date gets no mark.
                        if ((leaveRecords.get(j).hours!=0||leaveRecords.get(j).minutes!=0)&&leaveRecords.get(j).date.equals(overtimeRecords.get(i).date)){
                            schemes.add(createScheme(year, month, day, "假"));
                        }
                    }

                }else {
                    schemes.add(createScheme(year, month, day, "加"));
                }
            }catch (NumberFormatException e){
                e.printStackTrace();
            }
        }
        // Replaces all marks on the calendar in one call.
        mCalendarView.setSchemeDate(schemes);
        // Reset before the calculator call because these values are passed into it.
        weekdayOvertime = 0.0;
        restdayOvertime = 0.0;
        holidayOvertime = 0.0;
        overtimeRate = SpUtils.getString(mContext,"overtime");//工资 转到日工资 基本工资/22天/8小时=一个小时的加班费
        if (TextUtils.isEmpty(overtimeRate)){
            if(!TextUtils.isEmpty(SpUtils.getString(mContext,"salary"))){
                try {
                    // Fallback rate from salary: "5000.50" keeps "5000", and 5000/176 in integer
                    // division gives "28".
                    overtimeRate=""+(Integer.parseInt(SpUtils.getString(mContext,"salary").split("\\.")[0])/176);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    overtimeRate="0.0";
                }
            }else {
                overtimeRate="0.0";
            }
        }
        //从仓库获取加班工资
        OvertimeCalculator cal = OvertimeCalculator.getInstance();
        // The month key is year + "年" + month + "月" with no zero padding, so month 3 gives "3月".
        Double[] hours = cal.calculateOvertime(overtimeHelper, weekdayOvertime, restdayOvertime, holidayOvertime,String.valueOf(calendar.getYear()) +"年"+calendar.getMonth()+"月",timeStartSalary);
        weekdayOvertime=hours[0];
        restdayOvertime=hours[1];
        holidayOvertime=hours[2];
        Constents.overtimeHours=weekdayOvertime+restdayOvertime+holidayOvertime;
        // Weights are 1, 2 and 3. With rate 28, 2 weekday hours and 1 rest-day hour give 2*28 +
        // 1*28*2 = 112.
        Constents.overtimePay=weekdayOvertime*Double.parseDouble(overtimeRate)+restdayOvertime*Double.parseDouble(overtimeRate)*2+holidayOvertime*Double.parseDouble(overtimeRate)*3;
        tv_pay.setText(DateUtils.formatMoney(Constents.overtimePay));
        tv_time.setText(DateUtils.formatMoney(Constents.overtimeHours));//weekdayOvertime+restdayOvertime+holidayOvertime

        int nextMonth= calendar.getMonth() + 1;
        // December wraps to month 1.
        if (calendar.getMonth()==12){
            nextMonth=1;
        }
        int endDay= 0;
        try {
            // The cycle ends the day before its start day, as OvertimeCalculator counts it; one
            // starting on day 1 ends with the last day of the same month.
            endDay = Integer.parseInt(timeStartSalary) - 1;
            // Start "25" in month 3 shows "3月25日-4月24日". Start "1" in a leap February shows
            // "2月1日-2月29日". A non-numeric start leaves endDay 0.
            if(Integer.parseInt(timeStartSalary)==1){
                endDay=DateUtils.getDaysInMonth(calendar.getYear(), calendar.getMonth());
                nextMonth= calendar.getMonth();
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        tv_date_range.setText( calendar.getMonth() + "月"+timeStartSalary+"日-"+ nextMonth+ "月"
                        +endDay+ "日");
    }

    /**
     * Kept between calls; overtimeRate is replaced on every call before use.
     */
    private LocalDatabase overtimeHelper,leaveHelper;
    private String overtimeRate="0";
    private Double weekdayOvertime=0.0,restdayOvertime=0.0,holidayOvertime=0.0;
}
