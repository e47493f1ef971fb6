// Stand-in for DBFlow 3's FlowManager, written from its callers: init(FlowConfig) loads the app's
// generated GeneratedDatabaseHolder by name and opens each database (creating its tables and
// running its asset migrations); the rest looks up adapters, table names and type converters.
package com.raizlabs.android.dbflow.config;

import android.content.Context;

import com.raizlabs.android.dbflow.converter.TypeConverter;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;

public final class FlowManager {
    private static final String HOLDER = "com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder";
    private static volatile FlowConfig config;
    private static volatile DatabaseHolder holder;

    private FlowManager() {
    }

    /**
     * Each call starts afresh: the previous databases are closed and the holder is made anew, so
     * a new Application (a new test) works on its own context.
     */
    public static synchronized void init(FlowConfig flowConfig) {
        // DBFlow 3 instead keeps what an earlier init loaded and leaves those databases open.
        if (holder != null) {
            for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
                database.close();
            }
        }
        config = flowConfig;
        try {
            holder = (DatabaseHolder) Class.forName(HOLDER).newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + HOLDER, e);
        }
        // Every database is opened now, so table creation and migrations run inside init; DBFlow 3
        // opens databases on init only when openDatabasesOnInit is set.
        for (DatabaseDefinition database : holder.getDatabaseDefinitions()) {
            database.getWritableDatabase();
        }
    }

    public static Context getContext() {
        if (config == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return config.getContext();
    }

    private static DatabaseHolder holder() {
        if (holder == null) {
            throw new IllegalStateException("FlowManager.init() was not called");
        }
        return holder;
    }

    public static DatabaseDefinition getDatabaseForTable(Class<?> table) {
        DatabaseDefinition database = holder().getDatabaseForTable(table);
        if (database == null) {
            throw new IllegalArgumentException("No database holds " + table.getName());
        }
        return database;
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        return (ModelAdapter<T>) getDatabaseForTable(table).getModelAdapterForTable(table);
    }

    @SuppressWarnings("unchecked")
    public static <T> ModelContainerAdapter<T> getContainerAdapter(Class<T> table) {
        return (ModelContainerAdapter<T>) getDatabaseForTable(table).getModelContainerAdapterForTable(table);
    }

    public static String getTableName(Class<?> table) {
        return getModelAdapter(table).getTableName();
    }

    public static TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return holder().getTypeConverterForClass(clazz);
    }
}
