// Stand-in for DBFlow 3's From, written from its callers: the table of a select, delete or update,
// which can be run as it is or narrowed with where().
package com.raizlabs.android.dbflow.sql.language;

public class From<T> extends Where<T> {
    From(Class<T> table, String projection, ConditionGroup assignments) {
        super(table, projection, assignments);
    }

    /**
     * This returns the same object; DBFlow's From returns a new Where and also supports joins.
     */
    public Where<T> where(SQLCondition... conditions) {
        for (SQLCondition condition : conditions) {
            and(condition);
        }
        return this;
    }
}
