/*
 * Turns rows of the local Overtime, Leave and WageStatistics tables into ShiftRecord,
 * SalaryDeduction and SalaryRecord objects. Each query method asks LocalDatabase for a cursor on
 * one table, passing the caller's column and selection arguments. It then copies the values by
 * position and skips column 0, which in the TableSchemas layout is the autoincrement id. These
 * positions depend on the column order that TableSchemas creates and RecordInserter fills, so a
 * change to one must be made in all three. A null database gives an empty list or null instead of
 * an error.
 */
package com.example.a14409.wellenix.utils;

import android.database.Cursor;

import com.example.a14409.wellenix.entity.record.SalaryDeduction;
import com.example.a14409.wellenix.entity.record.SalaryRecord;
import com.example.a14409.wellenix.entity.record.ShiftRecord;

import java.util.ArrayList;
import java.util.List;

public class RecordQueries {
    /**
     * Lazily created shared instance. The query methods are static and do not use it.
     */
    private static RecordQueries instance = null;
    public RecordQueries() {
    }

    /**
     * Double-checked locking creates the instance once. The second null test inside the lock stops
     * two threads that both saw null from each building one.
     */
    public static RecordQueries getInstance() {
        if (instance == null) {
            synchronized (RecordQueries.class) {
                if (instance == null) {
                    instance = new RecordQueries();
                }
            }
        }
        return instance;
    }

    public static List<ShiftRecord> queryOvertimeRecords(LocalDatabase db, String columnName, String selection) {
        List<ShiftRecord> list = new ArrayList<>();
        if (db != null) {
            Cursor cursor = db.query("Overtime",columnName,selection);
            // moveToNext serves only as an emptiness check here. The loop then places the cursor
            // itself with moveToPosition, so every row from 0 to getCount()-1 is read.
            if (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    ShiftRecord item = new ShiftRecord();
                    // In the Overtime schema, columns 1 to 6 are date, hour, minute, multiple,
                    // time and classes.
                    item.date = cursor.getString(1);
                    item.hours = cursor.getInt(2);
                    item.minutes = cursor.getInt(3);
                    item.multiple = cursor.getString(4);
                    item.time = cursor.getString(5);
                    item.shift = cursor.getString(6);
                    list.add(item);
                }
            }
            cursor.close();
        }
        return list;
    }

    public static List<SalaryDeduction> queryLeaveRecords(LocalDatabase db, String columnName, String selection) {
        List<SalaryDeduction> list = new ArrayList<>();
        if (db != null) {
            Cursor cursor = db.query("Leave",columnName,selection);
            if (cursor.moveToNext()) {
                for (int i = 0; i < cursor.getCount(); i++) {
                    cursor.moveToPosition(i);
                    SalaryDeduction item = new SalaryDeduction();
                    // Uses the same positions as the overtime query, matching how insertLeave
                    // stores them.
                    item.date = cursor.getString(1);
                    item.hours = cursor.getInt(2);
                    item.minutes = cursor.getInt(3);
                    item.type = cursor.getString(4);
                    item.time = cursor.getString(5);
                    item.shift = cursor.getString(6);
                    list.add(item);
                }
            }
            cursor.close();
        }
        return list;
    }

    public static SalaryRecord queryWageStatistics(LocalDatabase db, String selection){
        SalaryRecord record = null;
        if(db != null){
            // The column argument is fixed to monthtime here, and the caller supplies only the
            // selection.
            Cursor cursor = db.query("WageStatistics","monthtime",selection);
            if(cursor.moveToNext()){
                for(int i=0;i< cursor.getCount();i++){
                    // Every wage column is varchar, so the values are read as strings. The result
                    // stays null when no row matches.
                    record = new SalaryRecord();
                    record.monthTime = cursor.getString(1);
                    record.basicPay = cursor.getString(2);
                    record.overtimePay = cursor.getString(3);
                    record.subsidyDetail = cursor.getString(4);
                    record.subsidy = cursor.getString(5);
                    record.otherDeduction = cursor.getString(6);
                    record.leave = cursor.getString(7);
                    record.society = cursor.getString(8);
                    record.accumulation = cursor.getString(9);
                    record.incomeTax = cursor.getString(10);
                }
            }
            cursor.close();
        }
        return record;
    }
}
