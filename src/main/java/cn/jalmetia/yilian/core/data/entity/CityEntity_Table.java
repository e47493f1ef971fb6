/*
 * Declares the typed column properties of the `city` table and resolves column names to them, for
 * use by the adapters, queries and content-provider lookups.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CityEntity_Table {
  /**
   * Lets a content provider turn a column name into a property by going through getProperty, so it
   * shares that method's quoting and its exception on unknown names.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return getProperty(name);
    }
  };

  public static final LongProperty id = new LongProperty(CityEntity.class, "id");

  public static final Property<String> name = new Property<>(CityEntity.class, "name");

  public static final Property<String> code = new Property<>(CityEntity.class, "code");

  public static final Property<String> provincecode = new Property<>(CityEntity.class, "provincecode");

  public static final IProperty[] getAllColumnProperties() {
    // Returns a new array on each call, in the same column order as the INSERT statements in the
    // adapters.
    return new IProperty[]{id,name,code,provincecode};
  }

  public static BaseProperty getProperty(String columnName) {
    // Bare names are wrapped in backticks first, so "name" and "`name`" both reach the `name`
    // case. Any other name, including a column of another table, falls to default and throws.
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
      case "`provincecode`": {
        return provincecode;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }

}
