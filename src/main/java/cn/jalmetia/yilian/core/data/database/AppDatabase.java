/*
 * Registers a DBFlow database whose name and schema version come from the two constants below.
 */
package cn.jalmetia.yilian.core.data.database;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {
  public static final String NAME = "AppDatabase";

  public static final int VERSION = 1;
}
