// Stand-in for DBFlow 3's BaseProperty, written from the generated _Table classes: a column of a
// table, named in SQL by its quoted name.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.Condition;

public abstract class BaseProperty implements IProperty {
    private final Class<?> table;
    private final String name;

    protected BaseProperty(Class<?> table, String columnName) {
        this.table = table;
        this.name = columnName;
    }

    public Class<?> getTable() {
        return table;
    }

    @Override
    public String getCursorKey() {
        return QueryBuilder.quoteIfNeeded(name);
    }

    /** The plain column name, the key a ModelContainer uses. */
    public String getName() {
        return name;
    }

    /**
     * Only equality exists; DBFlow's properties also build notEq, like, in, greaterThan and other
     * conditions.
     */
    protected Condition is(Object value) {
        return new Condition(getCursorKey(), value);
    }
}
