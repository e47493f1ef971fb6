/*
 * Declares the static column properties of the `area` table and maps a column name back to its
 * property. The adapter and container classes use these properties for cursor keys, id conditions
 * and column lists, and the content-provider converter routes names through the same lookup.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify
 */
public final class AreaEntity_Table {
  public static final IProperty[] getAllColumnProperties() {
    // A new array is built on each call, in the order id, name, code, citycode, the same order as
    // the insert column list.
    return new IProperty[]{id,name,code,citycode};
  }

  /**
   * Lets a content provider resolve a column name through getProperty, so it gets the same
   * IllegalArgumentException for unknown names.
   */
  public final static BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String propertyName) {
      return AreaEntity_Table.getProperty(propertyName);
    }
  };
  public final static LongProperty id = new LongProperty(AreaEntity.class,"id");

  public final static Property<String> name = new Property<String>(AreaEntity.class,"name");

  public final static Property<String> code = new Property<String>(AreaEntity.class,"code");

  public final static Property<String> citycode = new Property<String>(AreaEntity.class,"citycode");

  public static BaseProperty getProperty(String columnName) {
    // Quoting first lets a bare name such as name and a backtick-quoted one reach the same case;
    // matching after that is exact, so any other spelling falls to the default branch and throws.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`" : return id;
      case "`name`" : return name;
      case "`code`" : return code;
      case "`citycode`" : return citycode;
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
