// Stand-in for DBFlow 3's Condition, written from its callers (property.eq(value) in where() and
// set()): "`column`=?" with the value converted to its database form (Boolean -> 1/0, other types
// through the registered TypeConverter, e.g. Date -> milliseconds). A null value is written as
// NULL, which assigns NULL in set() and matches no row in where(), as "= NULL" does in SQL.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.List;

public class Condition implements SQLCondition {
    private final String column;
    private final Object value;

    public Condition(String column, Object value) {
        this.column = column;
        this.value = value;
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        Object dbValue = toDatabaseValue(value);
        sql.append(column).append('=');
        if (dbValue == null) {
            sql.append("NULL");
        } else {
            // Values are bound as '?' arguments here, while DBFlow 3 writes them escaped into the
            // SQL text.
            sql.append('?');
            args.add(dbValue);
        }
    }

    @SuppressWarnings("unchecked")
    static Object toDatabaseValue(Object value) {
        if (value == null || value instanceof Number || value instanceof String) {
            return value;
        }
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        TypeConverter converter = FlowManager.getTypeConverterForClass(value.getClass());
        return converter != null ? converter.getDBValue(value) : value.toString();
    }
}
