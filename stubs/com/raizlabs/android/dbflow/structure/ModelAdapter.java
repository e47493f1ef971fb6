// Stand-in for DBFlow 3's ModelAdapter, written from the generated _Adapter classes (the abstract
// members they implement) and from BaseModel's save/insert/update/delete/exists, which it runs:
// insert through the adapter's insert statement, update and delete by its primary key clause.
package com.raizlabs.android.dbflow.structure;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public abstract class ModelAdapter<T> {
    private final DatabaseDefinition databaseDefinition;

    public ModelAdapter(DatabaseDefinition databaseDefinition) {
        this.databaseDefinition = databaseDefinition;
    }

    public abstract Class<T> getModelClass();

    public abstract String getTableName();

    public abstract IProperty[] getAllColumnProperties();

    public abstract void bindToInsertValues(ContentValues values, T model);

    public abstract void bindToContentValues(ContentValues values, T model);

    public abstract void bindToInsertStatement(DatabaseStatement statement, T model, int start);

    public abstract void bindToStatement(DatabaseStatement statement, T model);

    public abstract String getInsertStatementQuery();

    public abstract String getCompiledStatementQuery();

    public abstract String getCreationQuery();

    public abstract void loadFromCursor(Cursor cursor, T model);

    public abstract boolean exists(T model, DatabaseWrapper wrapper);

    public abstract ConditionGroup getPrimaryConditionClause(T model);

    public abstract T newInstance();

    public abstract BaseProperty getProperty(String name);

    private DatabaseWrapper database() {
        return databaseDefinition.getWritableDatabase();
    }

    public boolean exists(T model) {
        return exists(model, database());
    }

    /** Updates the row with the model's primary key, or inserts the model when there is none. */
    public void save(T model) {
        DatabaseWrapper database = database();
        // exists() alone decides here; DBFlow 3 also falls back to an insert when its update
        // changes no row.
        if (exists(model, database)) {
            update(model, database);
        } else {
            insert(model, database);
        }
    }

    public long insert(T model) {
        return insert(model, database());
    }

    private long insert(T model, DatabaseWrapper database) {
        DatabaseStatement statement = database.compileStatement(getInsertStatementQuery());
        try {
            bindToInsertStatement(statement, model, 0);
            // The new row id is only returned; DBFlow 3 also writes it back into the model's
            // autoincrement key.
            return statement.executeInsert();
        } finally {
            statement.close();
        }
    }

    public void update(T model) {
        update(model, database());
    }

    private void update(T model, DatabaseWrapper database) {
        ContentValues values = new ContentValues();
        bindToContentValues(values, model);
        StringBuilder sql = new StringBuilder("UPDATE ").append(getTableName()).append(" SET ");
        List<Object> args = new ArrayList<>();
        for (String key : values.keySet()) {
            sql.append(args.isEmpty() ? "" : ",").append(key).append("=?");
            args.add(values.get(key));
        }
        sql.append(" WHERE ").append(getPrimaryConditionClause(model).getQuery(args));
        // The table's update conflict action is not applied; DBFlow 3 updates with it.
        database.execSQL(sql.toString(), args.toArray());
    }

    public void delete(T model) {
        List<Object> args = new ArrayList<>();
        String where = getPrimaryConditionClause(model).getQuery(args);
        database().execSQL("DELETE FROM " + getTableName() + " WHERE " + where, args.toArray());
    }
}
