// Stand-in for DBFlow 3's ConditionGroup, written from the generated adapters
// (ConditionGroup.clause().and(...)): conditions joined by AND.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup implements SQLCondition {
    private final List<SQLCondition> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    /**
     * Only and() exists; DBFlow's group also joins conditions with or().
     */
    public ConditionGroup and(SQLCondition condition) {
        conditions.add(condition);
        return this;
    }

    boolean isEmpty() {
        return conditions.isEmpty();
    }

    @Override
    public void appendTo(StringBuilder sql, List<Object> args) {
        sql.append('(');
        appendList(sql, args, " AND ");
        sql.append(')');
    }

    void appendList(StringBuilder sql, List<Object> args, String separator) {
        if (conditions.isEmpty()) {
            sql.append("1=1");
        }
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i > 0 ? separator : "");
            conditions.get(i).appendTo(sql, args);
        }
    }

    /** The WHERE clause text, its values appended to args. */
    public String getQuery(List<Object> args) {
        StringBuilder sql = new StringBuilder();
        appendList(sql, args, " AND ");
        return sql.toString();
    }
}
