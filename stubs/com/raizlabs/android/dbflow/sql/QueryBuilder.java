// Stand-in for DBFlow 3's QueryBuilder, written from the generated _Table classes: only the quoting
// of column names is used (id -> `id`, `id` stays).
package com.raizlabs.android.dbflow.sql;

public class QueryBuilder {
    public static String quoteIfNeeded(String name) {
        if (name == null || (name.startsWith("`") && name.endsWith("`") && name.length() > 1)) {
            return name;
        }
        return "`" + name + "`";
    }
}
