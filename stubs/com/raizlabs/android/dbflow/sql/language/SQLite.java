// Stand-in for DBFlow 3's SQLite entry point, written from the data stores and repositories:
// select(...).from(X.class), update(X.class).set(...), delete().from(X.class).
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * There are no insert(), selectCountOf() or trigger helpers, which DBFlow's SQLite also provides.
 */
public class SQLite {
    public static Select select(IProperty... properties) {
        return new Select(properties);
    }

    public static <T> Update<T> update(Class<T> table) {
        return new Update<>(table);
    }

    public static Delete delete() {
        return new Delete();
    }
}
