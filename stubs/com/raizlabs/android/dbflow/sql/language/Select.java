// Stand-in for DBFlow 3's Select, written from its callers: SELECT of the given columns (all when
// none are given) from a table.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * There is no distinct() here, unlike DBFlow's Select.
 */
public class Select {
    private final String projection;

    public Select(IProperty... properties) {
        StringBuilder columns = new StringBuilder();
        for (IProperty property : properties) {
            columns.append(columns.length() > 0 ? "," : "").append(property.getCursorKey());
        }
        projection = columns.length() > 0 ? columns.toString() : "*";
    }

    public <T> From<T> from(Class<T> table) {
        return new From<>(table, projection, null);
    }
}
