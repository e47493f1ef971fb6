// Stand-in for DBFlow 3's Update, written from its callers:
// SQLite.update(X.class).set(column.eq(value), ...).where(...).execute().
package com.raizlabs.android.dbflow.sql.language;

/**
 * set() returns a From, where DBFlow 3 returns a Set; conflict options such as orReplace() are
 * absent.
 */
public class Update<T> {
    private final Class<T> table;

    Update(Class<T> table) {
        this.table = table;
    }

    /** The assignments; where() then picks the rows. */
    public From<T> set(SQLCondition... assignments) {
        ConditionGroup group = ConditionGroup.clause();
        for (SQLCondition assignment : assignments) {
            group.and(assignment);
        }
        return new From<>(table, null, group);
    }
}
