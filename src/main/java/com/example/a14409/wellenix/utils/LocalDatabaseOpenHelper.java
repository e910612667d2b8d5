/*
 * An SQLite open helper at schema version 1 that runs the create statement it was given when the
 * database file is first created.
 */
package com.example.a14409.wellenix.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

final class LocalDatabaseOpenHelper extends SQLiteOpenHelper {
    final LocalDatabase outer;
    final String createSql;

    LocalDatabaseOpenHelper(LocalDatabase outer, Context context, String dbname,String createSql) {
        super(context, dbname, null, 1);
        this.outer = outer;
        this.createSql = createSql;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        db.execSQL(this.createSql);
    }

    /**
     * With the version fixed at 1, there is no upgrade step.
     */
    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
