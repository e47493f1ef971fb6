/*
 * Describes the three columns of the ProvinceEntity table as typed property objects, and maps a
 * column name back to its property so that queries can refer to columns without raw strings.
 * PROPERTY_CONVERTER hands every name lookup to getProperty, which normalizes the name before
 * matching it.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * Generated
 */
public final class ProvinceEntity_Table {
    public static final LongProperty id = new LongProperty(ProvinceEntity.class, "id");

    public static final Property<String> name = new Property<String>(ProvinceEntity.class, "name");

    public static final Property<String> code = new Property<String>(ProvinceEntity.class, "code");

    /**
     * Builds a new array on each call, in the order id, name, code, so a caller can change it
     * without affecting other callers.
     */
    public static final IProperty[] getAllColumnProperties() {
        return new IProperty[]{id, name, code};
    }

    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String propertyName) {
            return getProperty(propertyName);
        }

    };

    public static BaseProperty getProperty(String columnName) {
        // Quoting first lets both id and `id` reach the same case. An unknown name, including a
        // column from another table, ends in the IllegalArgumentException below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`name`": {
                return name;
            }
            case "`code`": {
                return code;
            }

            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
