// Stand-in for the DBFlow 3 annotation of this name, written from the entities that carry it; only read at build time.
package com.raizlabs.android.dbflow.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike DBFlow's PrimaryKey, this stub has no autoincrement or rowID attributes, so entities
 * cannot set them.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}
