/*
 * Opens a SQLite database named after the given table through LocalDatabaseOpenHelper, which runs
 * the supplied create statement when the file is first made. query reads rows as a Cursor, and
 * delete removes rows from the stored table.
 */
package com.example.a14409.wellenix.utils;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

public final class LocalDatabase {
    private String tableName;
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase database;

    public LocalDatabase(Context context, String tableName, String sql) {
        this.tableName = tableName;
        this.openHelper = new LocalDatabaseOpenHelper(this,  context, tableName, sql);
        // Opening here makes the create statement run at construction time.
        this.database = this.openHelper.getReadableDatabase();
    }

    public final Cursor query(String tableName, String columnName, String columnValue) {
        if (TextUtils.isEmpty(columnName)) {
            // An empty or null column name returns every row of the named table. The table
            // argument is used here, not the stored name.
            String sql = "select * from " + tableName;
            return this.database.rawQuery(sql, null);
        } else {
            String sql = "select * from " + tableName + " where " + columnName + "=?";
            // Only the value is bound; the column and table names go into the SQL text as given.
            String[] args = new String[]{columnValue};
            return this.database.rawQuery(sql, args);
        }
    }

    public final SQLiteDatabase getDatabase() {
        if (this.database != null) {
            return this.database;
        }
        return null;
    }

    public final void delete(String columnName, String columnValue) {
        SQLiteDatabase database = this.openHelper.getReadableDatabase();
        String sql = "delete from " + this.tableName + " where " + columnName + "=?";
        String[] args = new String[]{columnValue};
        database.execSQL(sql, args);
    }
}
