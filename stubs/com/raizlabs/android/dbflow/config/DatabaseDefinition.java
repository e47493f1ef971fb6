// Stand-in for DBFlow 3's DatabaseDefinition, written from its callers (the generated adapters and
// the app's generated definition): holds the table adapters and opens the SQLite database through
// SQLiteOpenHelper; on create it runs each adapter's creation query and then the asset migration
// files migrations/<database name>/<version>.sql, on upgrade the files of the versions passed.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.AndroidDatabase;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class DatabaseDefinition {
    protected final Map<Class<?>, ModelAdapter> modelAdapters = new LinkedHashMap<>();
    protected final Map<Class<?>, ModelContainerAdapter> modelContainerAdapters = new LinkedHashMap<>();
    private SQLiteOpenHelper helper;

    public abstract String getDatabaseName();

    public abstract int getDatabaseVersion();

    public ModelAdapter getModelAdapterForTable(Class<?> table) {
        return modelAdapters.get(table);
    }

    public ModelContainerAdapter getModelContainerAdapterForTable(Class<?> table) {
        return modelContainerAdapters.get(table);
    }

    public synchronized DatabaseWrapper getWritableDatabase() {
        if (helper == null) {
            helper = new Helper(FlowManager.getContext());
        }
        return new AndroidDatabase(helper.getWritableDatabase());
    }

    synchronized void close() {
        if (helper != null) {
            helper.close();
            helper = null;
        }
    }

    /**
     * Only SQL files from the assets are run; DBFlow 3 also runs the Migration classes registered
     * for a database, which this stub never does.
     */
    private void migrate(SQLiteDatabase db, int oldVersion, int newVersion) {
        String dir = "migrations/" + getDatabaseName();
        List<Integer> versions = new ArrayList<>();
        try {
            String[] files = FlowManager.getContext().getAssets().list(dir);
            for (String file : files != null ? files : new String[0]) {
                if (file.matches("\\d+\\.sql")) {
                    versions.add(Integer.valueOf(file.substring(0, file.length() - 4)));
                }
            }
            Collections.sort(versions);
            for (int version : versions) {
                if (version > oldVersion && version <= newVersion) {
                    for (String statement : readStatements(dir + "/" + version + ".sql")) {
                        db.execSQL(statement);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read migrations of " + getDatabaseName(), e);
        }
    }

    /** Statements are separated by ';'; lines starting with "--" are comments. */
    private static List<String> readStatements(String asset) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = FlowManager.getContext().getAssets().open(asset)) {
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        StringBuilder text = new StringBuilder();
        for (String line : out.toString("UTF-8").split("\n")) {
            if (!line.trim().startsWith("--")) {
                text.append(line).append('\n');
            }
        }
        List<String> statements = new ArrayList<>();
        for (String statement : text.toString().split(";")) {
            if (statement.trim().length() > 0) {
                statements.add(statement.trim());
            }
        }
        return statements;
    }

    private class Helper extends SQLiteOpenHelper {
        Helper(Context context) {
            super(context, DatabaseDefinition.this.getDatabaseName() + ".db", null, getDatabaseVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTables(db);
            migrate(db, 0, getDatabaseVersion());
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            createTables(db);
            migrate(db, oldVersion, newVersion);
        }

        private void createTables(SQLiteDatabase db) {
            for (ModelAdapter adapter : modelAdapters.values()) {
                db.execSQL(adapter.getCreationQuery());
            }
        }
    }
}
