// Stand-in for DBFlow 3's DatabaseStatement, written from the generated adapters' bind methods.
package com.raizlabs.android.dbflow.structure.database;

public interface DatabaseStatement {
    void bindLong(int index, long value);

    void bindString(int index, String value);

    void bindNull(int index);

    long executeInsert();

    void close();
}
