// Stand-in for DBFlow 3's Property, written from the generated _Table classes and the data stores
// (X_Table.column.eq(value)).
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Condition;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String columnName) {
        super(table, columnName);
    }

    public Condition eq(T value) {
        return is(value);
    }
}
