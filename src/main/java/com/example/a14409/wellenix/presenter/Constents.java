package com.example.a14409.wellenix.presenter;

import com.example.a14409.wellenix.entity.record.SalaryRecord;

/**
 * Values the screens share: the wheel items of the record popup, the pay days, the figures of the
 * shown pay period and the salary item last edited.
 */
public final class Constents {
    // 班次
    public static final String[] SHIFTS = {"早班", "白班", "中班", "晚班"};
    // 时长转轮的小时与分钟，下标即数值
    public static final String[] HOURS = new String[25];
    public static final String[] MINUTES = new String[60];
    // 转轮每一项的高度（像素）
    public static final int ITEM_HEIGHT = 60;
    // 考勤周期的起始日
    public static final String[] checkingDays = new String[28];

    static {
        for (int i = 0; i < MINUTES.length; i++) {
            MINUTES[i] = String.valueOf(i);
            if (i < HOURS.length) {
                HOURS[i] = String.valueOf(i);
            }
            if (i < checkingDays.length) {
                checkingDays[i] = (i + 1) + "号";
            }
        }
    }

    // 显示的月份（如 2024年3月）与工资周期的起始日
    public static String shownMonth;
    public static String periodStartDay;
    // 统计页当前显示的页面：1 加班统计，2 月工资，3 其他统计
    public static int statisticsPage = 1;
    // 统计或工资页打开时的当前月份
    public static String currentMonth;
    // 本周期的加班工资与加班时长
    public static double overtimePay;
    public static double overtimeHours;
    public static double monthlyIncome;
    public static double totalIncome;
    // 编辑界面保存的工资项，salaryEdited 为 true 时月工资页应用它
    public static SalaryRecord editedSalary = new SalaryRecord();
    public static boolean salaryEdited;
}
