/*
 * Supplies the CREATE TABLE statements for the Overtime, Leave and WageStatistics tables as plain
 * strings for the caller to execute. Each table starts with an autoincrement integer id, which is
 * why readers of these tables begin at column 1.
 */
package com.example.a14409.wellenix.utils;

public class TableSchemas {
    private static TableSchemas instance = null;
    public TableSchemas() {
    }

    /**
     * Double-checked lazy singleton. The schema methods are static and do not need it.
     */
    public static TableSchemas getInstance() {
        if (instance == null) {
            synchronized (TableSchemas.class) {
                if (instance == null) {
                    instance = new TableSchemas();
                }
            }
        }
        return instance;
    }

    public static String createOvertimeTableSql(){
        // The column order here sets the positions used by both RecordInserter and RecordQueries.
        return "create table Overtime(OvertimeId integer primary key autoincrement," +
                "date varchar,hour integer,minute integer,multiple varchar,time varchar," +
                "classes varchar)";
    }
    public static String createLeaveTableSql(){
        return "create table Leave(LeaveId integer primary key autoincrement," +
                "date varchar,hour integer,minute integer,type varchar,time varchar," +
                "classes varchar)";
    }
    public static String createWageStatisticsTableSql(){
        // All ten wage columns are varchar, so amounts are stored and read as text, not as
        // numbers.
        return "create table WageStatistics(WageStatisticsId integer primary key autoincrement," +
                "monthtime varchar,base_pay varchar,overtime_wage varchar,take_working varchar," +
                "Other_subsidies varchar,other_deductions varchar,leave_for_personal_affairs varchar," +
                "social_security varchar,accumulation_fund varchar,income_tax varchar)";
    }
}
