/*
 * Sets up DBFlow's registry for the app: value converters for BigDecimal and Date, then the one
 * app database, whose constructor gets this holder.
 */
package com.raizlabs.android.dbflow.config;

import cn.jalmetia.yilian.core.data.database.AppDatabaseAppDatabase_Database;
import cn.jalmetia.yilian.core.utils.BigDecimalConverter;

import com.raizlabs.android.dbflow.converter.DateConverter;

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
    /**
     * Registers the type converters that the adapters and query values look up by class, then the
     * app's one database, which registers its tables here.
     */
    public GeneratedDatabaseHolder() {
        // Converters are keyed by the value's class; a second put for the same class would replace
        // the first.
        typeConverters.put(BigDecimal.class, new BigDecimalConverter());
        typeConverters.put(Date.class, new DateConverter());
        new AppDatabaseAppDatabase_Database(this);
    }
}
