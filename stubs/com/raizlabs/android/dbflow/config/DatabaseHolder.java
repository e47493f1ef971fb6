// Stand-in for DBFlow 3's DatabaseHolder, written from its callers: the generated holder fills it
// with the type converters and database definitions, the adapters read their converters from it.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.converter.TypeConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is no lookup by database name here, unlike DBFlow's holder, which also offers
 * getDatabase(String).
 */
public abstract class DatabaseHolder {
    protected final Map<Class<?>, TypeConverter> typeConverters = new HashMap<>();
    protected final Map<Class<?>, DatabaseDefinition> databaseDefinitionMap = new HashMap<>();
    private final List<DatabaseDefinition> databases = new ArrayList<>();

    public TypeConverter getTypeConverterForClass(Class<?> clazz) {
        return typeConverters.get(clazz);
    }

    public void putDatabaseForTable(Class<?> table, DatabaseDefinition databaseDefinition) {
        databaseDefinitionMap.put(table, databaseDefinition);
        if (!databases.contains(databaseDefinition)) {
            databases.add(databaseDefinition);
        }
    }

    public DatabaseDefinition getDatabaseForTable(Class<?> table) {
        return databaseDefinitionMap.get(table);
    }

    public List<DatabaseDefinition> getDatabaseDefinitions() {
        return databases;
    }
}
