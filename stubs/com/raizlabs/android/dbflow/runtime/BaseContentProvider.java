// Stand-in for DBFlow 3's BaseContentProvider, written from the generated _Table classes, which
// only use its PropertyConverter (column name -> property).
package com.raizlabs.android.dbflow.runtime;

import com.raizlabs.android.dbflow.sql.language.property.IProperty;

/**
 * In DBFlow this class extends Android's ContentProvider; this stub is a plain class that holds
 * only the interface.
 */
public abstract class BaseContentProvider {
    public interface PropertyConverter {
        IProperty fromName(String columnName);
    }
}
