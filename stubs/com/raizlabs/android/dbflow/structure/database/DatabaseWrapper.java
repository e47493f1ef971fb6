// Stand-in for DBFlow 3's DatabaseWrapper, written from its callers (the adapters' exists(), the
// query classes): the open database.
package com.raizlabs.android.dbflow.structure.database;

import android.database.Cursor;

public interface DatabaseWrapper {
    Cursor rawQuery(String sql, String[] args);

    void execSQL(String sql, Object[] args);

    DatabaseStatement compileStatement(String sql);
}
