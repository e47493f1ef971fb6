/*
 * Declares one static property descriptor per AppConfigEntity column and lets callers find each
 * descriptor by column name. The adapter and container use these descriptors for cursor keys and
 * for the versionCode key condition. PROPERTY_CONVERTER exposes the same name lookup to content
 * providers.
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

/**
 * This is generated code. Please do not modify
 */
public final  class AppConfigEntity_Table {
    public static final BaseContentProvider.PropertyConverter PROPERTY_CONVERTER = new BaseContentProvider.PropertyConverter () {
        @Override
        public IProperty fromName(String name) {
            // Delegates straight to getProperty, so an unknown name throws rather than returning
            // null.
            return getProperty(name);
        }
    };

    public static final LongProperty id = new LongProperty(AppConfigEntity.class, "id");

    /**
     * versionCode is an IntProperty, which is what lets the key condition compare it with eq
     * against the int from the model.
     */
    public static final IntProperty versionCode = new IntProperty(AppConfigEntity.class, "versionCode");

    public static final Property<String> compToken = new Property<>(AppConfigEntity.class, "compToken");

    public static final Property<String> theme = new Property<>(AppConfigEntity.class, "theme");

    public static final Property<Boolean> payment = new Property<>(AppConfigEntity.class, "payment");

    public static final Property<String> splashImage = new Property<>(AppConfigEntity.class, "splashImage");

    public static final Property<Date> updatedAt = new Property<>(AppConfigEntity.class, "updatedAt");

    public static final Property<String> modulesJson = new Property<>(AppConfigEntity.class, "modulesJson");

    public static final IProperty[] getAllColumnProperties() {
        // Builds a new array on each call, in the same column order as the INSERT and CREATE TABLE
        // queries.
        return new IProperty[]{id,versionCode,compToken,theme,payment,splashImage,updatedAt,modulesJson};
    }

    public static BaseProperty getProperty(String columnName) {
        // Names are normalized to backtick-quoted form before matching, so "theme" and "`theme`"
        // both resolve to the theme property.
        columnName = QueryBuilder.quoteIfNeeded(columnName);
        switch (columnName) {
            case "`id`": {
                return id;
            }
            case "`versionCode`": {
                return versionCode;
            }
            case "`compToken`": {
                return compToken;
            }
            case "`theme`": {
                return theme;
            }
            case "`payment`": {
                return payment;
            }
            case "`splashImage`": {
                return splashImage;
            }
            case "`updatedAt`": {
                return updatedAt;
            }
            case "`modulesJson`": {
                return modulesJson;
            }
            default: {
                // Any name that is not one of the eight columns lands here, including names of
                // columns that belong to other tables.
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
            }
        }
    }
}
