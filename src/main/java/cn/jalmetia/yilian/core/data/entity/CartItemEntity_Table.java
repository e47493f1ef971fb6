/*
 * Declares one typed query property per column of the CartItemEntity table, used to build
 * conditions and to look columns up by name. The two user columns hold the foreign key to a user,
 * by id and by access token. getProperty maps a column name, quoted or not, to its property, and
 * PROPERTY_CONVERTER exposes that lookup to a content provider.
 */
package cn.jalmetia.yilian.core.data.entity;

import com.raizlabs.android.dbflow.runtime.BaseContentProvider;
import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final class CartItemEntity_Table {

    /**
     * Delegates name lookup to getProperty, so an unknown name throws IllegalArgumentException
     * here too.
     */
    public final static BaseContentProvider.PropertyConverter
            PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter() {
        @Override
        public IProperty fromName(String columnName) {
            return getProperty(columnName);
        }
    };

    public final static LongProperty id = new LongProperty(CartItemEntity.class, "id");

    /**
     * The user reference is stored as two columns, the user's id and access token, rather than as
     * one.
     */
    public final static LongProperty userEntityForeignKeyContainer_id = new LongProperty(
            CartItemEntity.class, "userEntityForeignKeyContainer_id");

    public final static Property<String> userEntityForeignKeyContainer_accessToken =
            new Property<String>(CartItemEntity.class, "userEntityForeignKeyContainer_accessToken");

    public final static LongProperty productId = new LongProperty(CartItemEntity.class, "productId");

    public final static Property<String> productName =
            new Property<String>(CartItemEntity.class, "productName");

    public final static Property<String> thumbnail =
            new Property<String>(CartItemEntity.class, "thumbnail");

    /**
     * Typed as BigDecimal for building queries, while the container adapter writes the value as
     * converted text.
     */
    public final static Property<BigDecimal> price =
            new Property<BigDecimal>(CartItemEntity.class, "price");

    public final static Property<BigDecimal> marketPrice =
            new Property<BigDecimal>(CartItemEntity.class, "marketPrice");

    public final static LongProperty skuId = new LongProperty(CartItemEntity.class, "skuId");

    public final static Property<String> skuPropertities =
            new Property<String>(CartItemEntity.class, "skuPropertities");

    public final static Property<String> skuValues =
            new Property<String>(CartItemEntity.class, "skuValues");

    public final static IntProperty num = new IntProperty(CartItemEntity.class, "num");

    public final static IntProperty quantity = new IntProperty(CartItemEntity.class, "quantity");

    public final static IntProperty status = new IntProperty(CartItemEntity.class, "status");

    public final static Property<Date> createdAt =
            new Property<Date>(CartItemEntity.class, "createdAt");

    public final static Property<Date> updatedAt =
            new Property<Date>(CartItemEntity.class, "updatedAt");

    /**
     * Returns a new array on each call, listing all 16 columns in the same order the insert
     * statement binds them.
     */
    public final static IProperty[] getAllColumnProperties() {
        return new IProperty[]{id,userEntityForeignKeyContainer_id,userEntityForeignKeyContainer_accessToken,productId,productName,thumbnail,price,marketPrice,skuId,skuPropertities,skuValues,num,quantity,status,createdAt,updatedAt};
    }

    public static BaseProperty getProperty(String columnName) {
        // Normalizes the name to its backquoted form, so both price and `price` reach the same
        // case below.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`":
                return id;
            case "`userEntityForeignKeyContainer_id`":
                return userEntityForeignKeyContainer_id;
            case "`userEntityForeignKeyContainer_accessToken`":
                return userEntityForeignKeyContainer_accessToken;
            case "`productId`":
                return productId;
            case "`productName`":
                return productName;
            case "`thumbnail`":
                return thumbnail;
            case "`price`":
                return price;
            case "`marketPrice`":
                return marketPrice;
            case "`skuId`":
                return skuId;
            case "`skuPropertities`":
                return skuPropertities;
            case "`skuValues`":
                return skuValues;
            case "`num`":
                return num;
            case "`quantity`":
                return quantity;
            case "`status`":
                return status;
            case "`createdAt`":
                return createdAt;
            case "`updatedAt`":
                return updatedAt;
            // Any name that is not one of the 16 columns, including a column of another table,
            // ends here.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
