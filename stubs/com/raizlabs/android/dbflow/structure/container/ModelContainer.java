// Stand-in for DBFlow 3's ModelContainer, written from the generated _Container/_Adapter classes:
// a model's column values held by column name.
package com.raizlabs.android.dbflow.structure.container;

public interface ModelContainer<TModel, DataClass> {
    Class<TModel> getTable();

    DataClass getData();

    Object getValue(String key);

    void put(String key, Object value);

    /** Clears the value; the typed getters then answer 0, false or null. */
    void putDefault(String key);

    /** The column value as a number, 0 when unset; a Date counts as its milliseconds. */
    long getLngValue(String key);

    /** Like getLngValue, but null when unset. */
    Long getLongValue(String key);

    int getIntValue(String key);

    boolean getBoolValue(String key);

    String getStringValue(String key);

    /** A container for a referenced model: the value itself when it is one, a key container for a model. */
    <T> ModelContainer<T, ?> getInstance(Object value, Class<T> table);
}
