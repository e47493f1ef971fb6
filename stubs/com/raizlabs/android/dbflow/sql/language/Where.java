// Stand-in for DBFlow 3's Where, written from its callers (data stores, repositories, generated
// adapters): runs the select, update or delete on the table's database, values bound as '?'
// arguments; selected rows are loaded through the table's ModelAdapter.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class Where<T> {
    private final Class<T> table;
    private final String projection;
    private final ConditionGroup assignments;
    private final ConditionGroup conditions = ConditionGroup.clause();
    private final StringBuilder orderBy = new StringBuilder();

    /** projection null: a delete, or an update when assignments are given. */
    Where(Class<T> table, String projection, ConditionGroup assignments) {
        this.table = table;
        this.projection = projection;
        this.assignments = assignments;
    }

    public Where<T> and(SQLCondition condition) {
        conditions.and(condition);
        return this;
    }

    public Where<T> orderBy(IProperty property, boolean ascending) {
        orderBy.append(orderBy.length() == 0 ? " ORDER BY " : ",").append(property.getCursorKey())
                .append(ascending ? " ASC" : " DESC");
        return this;
    }

    private String sql(String select, List<Object> args) {
        StringBuilder sql = new StringBuilder();
        String tableName = FlowManager.getTableName(table);
        if (select != null) {
            sql.append("SELECT ").append(select).append(" FROM ").append(tableName);
        } else if (assignments != null) {
            sql.append("UPDATE ").append(tableName).append(" SET ");
            assignments.appendList(sql, args, ",");
        } else {
            sql.append("DELETE FROM ").append(tableName);
        }
        if (!conditions.isEmpty()) {
            sql.append(" WHERE ");
            conditions.appendList(sql, args, " AND ");
        }
        return sql.toString();
    }

    private static DatabaseWrapper database(Class<?> table) {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    private static String[] strings(List<Object> args) {
        String[] strings = new String[args.size()];
        for (int i = 0; i < strings.length; i++) {
            strings[i] = String.valueOf(args.get(i));
        }
        return strings;
    }

    private List<T> query(String limit) {
        List<Object> args = new ArrayList<>();
        // There are no groupBy, having, limit or offset calls as in DBFlow's Where; only
        // querySingle adds LIMIT 1.
        String sql = sql(projection != null ? projection : "*", args) + orderBy + limit;
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        Cursor cursor = database(table).rawQuery(sql, strings(args));
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public List<T> queryList() {
        return query("");
    }

    /** The first row, or null when none matches. */
    public T querySingle() {
        List<T> list = query(" LIMIT 1");
        return list.isEmpty() ? null : list.get(0);
    }

    public void execute() {
        if (projection != null) {
            queryList();
            return;
        }
        List<Object> args = new ArrayList<>();
        String sql = sql(null, args);
        database(table).execSQL(sql, args.toArray());
    }

    public long count(DatabaseWrapper wrapper) {
        List<Object> args = new ArrayList<>();
        Cursor cursor = wrapper.rawQuery(sql("COUNT(*)", args), strings(args));
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            cursor.close();
        }
    }
}
