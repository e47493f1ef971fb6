// Part of the DBFlow 3 stand-in: the DatabaseWrapper and DatabaseStatement over
// android.database.sqlite.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

public class AndroidDatabase implements DatabaseWrapper {
    private final SQLiteDatabase database;

    public AndroidDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public Cursor rawQuery(String sql, String[] args) {
        return database.rawQuery(sql, args);
    }

    @Override
    public void execSQL(String sql, Object[] args) {
        database.execSQL(sql, args);
    }

    @Override
    public DatabaseStatement compileStatement(String sql) {
        final SQLiteStatement statement = database.compileStatement(sql);
        return new DatabaseStatement() {
            @Override
            public void bindLong(int index, long value) {
                statement.bindLong(index, value);
            }

            @Override
            public void bindString(int index, String value) {
                statement.bindString(index, value);
            }

            @Override
            public void bindNull(int index) {
                statement.bindNull(index);
            }

            @Override
            public long executeInsert() {
                return statement.executeInsert();
            }

            @Override
            public void close() {
                statement.close();
            }
        };
    }
}
