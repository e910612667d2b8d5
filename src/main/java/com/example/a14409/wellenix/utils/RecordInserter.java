/*
 * Writes one ShiftRecord, SalaryDeduction or SalaryRecord as a new row in the Overtime, Leave or
 * WageStatistics table. Each method gets the SQLiteDatabase from LocalDatabase and runs one
 * parameterised insert. When that database is null, the record is dropped without an error. The
 * column order of each insert matches the positions RecordQueries reads back, and the id column is
 * left to autoincrement.
 */
package com.example.a14409.wellenix.utils;

import android.database.sqlite.SQLiteDatabase;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.entity.record.ShiftRecord;

public class RecordInserter {
    private static RecordInserter instance = null;
    public RecordInserter() {
    }

    /**
     * Double-checked locking creates one shared instance. The insert methods are static and do not
     * need it.
     */
    public static RecordInserter getInstance() {
        if (instance == null) {
            synchronized (RecordInserter.class) {
                if (instance == null) {
                    instance = new RecordInserter();
                }
            }
        }
        return instance;
    }
    /**
     * 插入休假数据
     */
    public static void insertLeave(LocalDatabase db, SalaryDeduction record){
        SQLiteDatabase sqLiteDatabase = db.getDatabase();
        if (sqLiteDatabase != null) {
            // Values bind to the ? placeholders in order, so record text is passed as arguments
            // and never joined into the SQL string. The shift goes to the classes column.
            sqLiteDatabase.execSQL("insert into Leave (date,hour,minute,type,time,classes) values(?,?,?,?,?,?)",
                    new Object[]{record.date,record.hours,record.minutes,record.type,record.time,record.shift});
        }
    }
    /**
     * 插入加班数据
     */
    public static void insertOvertime(LocalDatabase db,ShiftRecord record){
        SQLiteDatabase sqLiteDatabase = db.getDatabase();
        if (sqLiteDatabase != null) {
            // These are the positions queryOvertimeRecords reads them back from.
            sqLiteDatabase.execSQL("insert into Overtime (date,hour,minute,multiple,time,classes) values(?,?,?,?,?,?)",
                    new Object[]{record.date,record.hours,record.minutes,record.multiple,record.time,record.shift});
        }
    }
    /**
     * 插入工资统计数据
     */
    public static void insertWageStatistics(LocalDatabase db,SalaryRecord record){
        SQLiteDatabase sqLiteDatabase = db.getDatabase();
        if (sqLiteDatabase != null) {
            // Ten placeholders match the ten fields in the same order, so reordering either list
            // shifts every amount into the wrong column.
            sqLiteDatabase.execSQL("insert into WageStatistics (monthtime,base_pay,overtime_wage,take_working," +
                            "Other_subsidies,other_deductions,leave_for_personal_affairs," +
                            "social_security,accumulation_fund,income_tax) values(?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{record.monthTime,
                            record.basicPay,
                            record.overtimePay,
                            record.subsidyDetail,
                            record.subsidy,
                            record.otherDeduction,
                            record.leave,
                            record.society,
                            record.accumulation,
                            record.incomeTax});
        }
    }
}
