// Stand-in for DBFlow 3's Delete, written from its callers: SQLite.delete().from(X.class)...execute().
package com.raizlabs.android.dbflow.sql.language;

/**
 * DBFlow's Delete also has static table() and tables() helpers, which are absent here.
 */
public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, null, null);
    }
}
