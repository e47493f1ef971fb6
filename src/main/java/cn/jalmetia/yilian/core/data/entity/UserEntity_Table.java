/*
 * Declares one typed DBFlow property per column of the `UserEntity` table, used to build queries
 * and conditions such as those in UserEntity_Container. getAllColumnProperties lists them in the
 * table's column order, and getProperty resolves a column name to its property. PROPERTY_CONVERTER
 * exposes that same name lookup to a content provider.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.util.Date;

public final class UserEntity_Table {
  /**
   * Delegates name lookup to getProperty, so the same quoting rules and the same exception for
   * unknown names apply.
   */
  public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
    @Override
    public IProperty fromName(String name) {
      return UserEntity_Table.getProperty(name);
    }
  };


  /**
   * id is a LongProperty and the counters are IntProperty, while text and Date columns use the
   * generic Property; the class chosen here decides which typed comparisons are available when
   * building conditions.
   */
  public static final LongProperty id = new LongProperty(UserEntity.class, "id");

  public static final Property<String> login = new Property<String>(UserEntity.class, "login");

  public static final Property<String> nickName = new Property<String>(UserEntity.class, "nickName");

  public static final Property<String> cellphone = new Property<String>(UserEntity.class, "cellphone");

  public static final Property<String> email = new Property<String>(UserEntity.class, "email");

  public static final Property<String> accessToken = new Property<String>(UserEntity.class, "accessToken");

  public static final Property<String> avatar = new Property<String>(UserEntity.class, "avatar");

  public static final Property<Date> createdAt = new Property<Date>(UserEntity.class, "createdAt");

  public static final Property<Date> updatedAt = new Property<Date>(UserEntity.class, "updatedAt");

  public static final IntProperty pendingOrdersCount = new IntProperty(UserEntity.class, "pendingOrdersCount");

  public static final IntProperty paidOrdersCount = new IntProperty(UserEntity.class, "paidOrdersCount");

  public static final IntProperty shippingOrdersCount = new IntProperty(UserEntity.class, "shippingOrdersCount");

  public static final IntProperty finishedOrdersCount = new IntProperty(UserEntity.class, "finishedOrdersCount");

  /**
   * Returns a new array on each call, in the same column order as the statement parameter
   * positions used when binding an insert.
   */
  public static final IProperty[] getAllColumnProperties() {
    return new IProperty[]{id,login,nickName,cellphone,email,accessToken,avatar,createdAt,updatedAt,pendingOrdersCount,paidOrdersCount,shippingOrdersCount,finishedOrdersCount};
  }

  public static BaseProperty getProperty(String columnName) {
    // Backticks are added when absent, so both "id" and "`id`" reach the "`id`" case below; the
    // comparison stays case-sensitive, so "ID" does not match.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`id`": {
        return id;
      }
      case "`login`": {
        return login;
      }
      case "`nickName`": {
        return nickName;
      }
      case "`cellphone`": {
        return cellphone;
      }
      case "`email`": {
        return email;
      }
      case "`accessToken`": {
        return accessToken;
      }
      case "`avatar`": {
        return avatar;
      }
      case "`createdAt`": {
        return createdAt;
      }
      case "`updatedAt`": {
        return updatedAt;
      }
      case "`pendingOrdersCount`": {
        return pendingOrdersCount;
      }
      case "`paidOrdersCount`": {
        return paidOrdersCount;
      }
      case "`shippingOrdersCount`": {
        return shippingOrdersCount;
      }
      case "`finishedOrdersCount`": {
        return finishedOrdersCount;
      }
      // Any name not among the thirteen columns ends here with an IllegalArgumentException; no
      // null or fallback property is returned.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
