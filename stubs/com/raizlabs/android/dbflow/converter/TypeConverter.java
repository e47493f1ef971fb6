// Stand-in for DBFlow 3's TypeConverter, written from its subclasses (DateConverter, the app's
// BigDecimalConverter): turns a model value into its database value and back.
package com.raizlabs.android.dbflow.converter;

public abstract class TypeConverter<DataClass, ModelClass> {
    public abstract DataClass getDBValue(ModelClass model);

    public abstract ModelClass getModelValue(DataClass data);
}
