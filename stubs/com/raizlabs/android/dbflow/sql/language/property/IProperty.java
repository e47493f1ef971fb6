// Stand-in for DBFlow 3's IProperty, written from its callers: something a query can name.
package com.raizlabs.android.dbflow.sql.language.property;

/**
 * DBFlow's IProperty also offers aliasing, distinct and arithmetic, while this stub only has
 * getCursorKey.
 */
public interface IProperty {
    /** The quoted name as it goes into SQL. */
    String getCursorKey();
}
