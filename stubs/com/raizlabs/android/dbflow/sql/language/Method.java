// Stand-in for DBFlow 3's Method, written from the generated adapters: only COUNT(*) is used.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

public class Method implements IProperty {
    private final String expression;

    private Method(String expression) {
        this.expression = expression;
    }

    /**
     * Only COUNT(*) is built; DBFlow's Method also builds sum, avg, max, min and counts of given
     * columns.
     */
    public static Method count() {
        return new Method("COUNT(*)");
    }

    @Override
    public String getCursorKey() {
        return expression;
    }
}
