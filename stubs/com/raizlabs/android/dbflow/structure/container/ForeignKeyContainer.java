// Stand-in for DBFlow 3's ForeignKeyContainer, written from the generated classes and the cart
// entity: the key columns of a referenced row, held by column name.
package com.raizlabs.android.dbflow.structure.container;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * There is no toModel() or load(), which DBFlow 3's container uses to fetch the referenced row.
 */
public class ForeignKeyContainer<T> implements ModelContainer<T, Map<String, Object>> {
    private final Class<T> table;
    private final Map<String, Object> data = new LinkedHashMap<>();

    public ForeignKeyContainer(Class<T> table) {
        this.table = table;
    }

    public ForeignKeyContainer(ModelContainer<T, ?> container) {
        this(container.getTable());
        if (container.getData() instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) container.getData()).entrySet()) {
                data.put(String.valueOf(entry.getKey()), entry.getValue());
            }
        }
    }

    @Override
    public Class<T> getTable() {
        return table;
    }

    @Override
    public Map<String, Object> getData() {
        return data;
    }

    @Override
    public Object getValue(String key) {
        return data.get(key);
    }

    @Override
    public void put(String key, Object value) {
        data.put(key, value);
    }

    public void put(BaseProperty property, Object value) {
        data.put(property.getName(), value);
    }

    @Override
    public void putDefault(String key) {
        data.put(key, null);
    }

    @Override
    public long getLngValue(String key) {
        Long value = getLongValue(key);
        return value != null ? value : 0;
    }

    @Override
    public Long getLongValue(String key) {
        Object value = data.get(key);
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        return value instanceof Number ? ((Number) value).longValue() : null;
    }

    @Override
    public int getIntValue(String key) {
        Object value = data.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value ? 1 : 0;
        }
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    @Override
    public boolean getBoolValue(String key) {
        Object value = data.get(key);
        return value instanceof Boolean ? (Boolean) value : getIntValue(key) == 1;
    }

    @Override
    public String getStringValue(String key) {
        Object value = data.get(key);
        return value != null ? value.toString() : null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <R> ModelContainer<R, ?> getInstance(Object value, Class<R> table) {
        if (value == null || value instanceof ModelContainer) {
            return (ModelContainer<R, ?>) value;
        }
        return FlowManager.getContainerAdapter(table).toForeignKeyContainer((R) value);
    }
}
