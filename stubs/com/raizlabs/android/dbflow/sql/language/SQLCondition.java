// Stand-in for DBFlow 3's SQLCondition, written from the callers of where()/and(): a piece of a
// WHERE clause that writes itself with '?' placeholders and adds its values to the arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.List;

/**
 * DBFlow's interface writes through a QueryBuilder and has no argument list.
 */
public interface SQLCondition {
    void appendTo(StringBuilder sql, List<Object> args);
}
