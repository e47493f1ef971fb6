// Stand-in for the DBFlow 3 annotation of this name, written from the entities that carry it; only read at build time.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ForeignKeyReference {
    String columnName();

    Class<?> columnType();

    String foreignKeyColumnName();
}
