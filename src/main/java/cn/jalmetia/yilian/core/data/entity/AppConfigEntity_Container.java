/*
 * Does the same row mapping as the adapter, but for ModelContainer objects, reading and writing
 * values by column-name string instead of through the entity's getters and setters. The
 * constructor registers each column's Java type in columnMap under the same names that the bind,
 * load and toModel methods use. It also keeps one DateConverter for updatedAt. loadFromCursor
 * fills a container from a row, toModel copies a container into a new AppConfigEntity, and
 * toForeignKeyContainer reduces an entity to its versionCode key. Statement parameters follow the
 * same eight-column order as the adapter's INSERT query.
 */
package cn.jalmetia.yilian.core.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final  class AppConfigEntity_Container extends ModelContainerAdapter<AppConfigEntity> {
    /**
    * Holds a reference to the type converter for {@link java.util.Date}.
    */
    private  final  DateConverter typeConverterDate;

    /**
    * Creates an instance of {@link AppConfigEntity_Container}
    *
    * @param databaseHolder The holder
    * @param databaseDefinition The DatabaseDefinition
    */
    @SuppressWarnings("unchecked")
    public AppConfigEntity_Container(DatabaseHolder databaseHolder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Each name here is also the key passed later to getLngValue, getStringValue, getValue,
        // put and putDefault, and it equals the table's column name.
        this.columnMap.put("id", long.class);
        this.columnMap.put("versionCode", int.class);
        this.columnMap.put("compToken", String.class);
        this.columnMap.put("theme", String.class);
        this.columnMap.put("payment", boolean.class);
        this.columnMap.put("splashImage", String.class);
        this.columnMap.put("updatedAt", Date.class);
        this.columnMap.put("modulesJson", String.class);
        // Fetched after columnMap is filled; the cast throws ClassCastException if the holder
        // returns a different converter type for Date.
        typeConverterDate = (DateConverter) databaseHolder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<AppConfigEntity> getModelClass() {
        return AppConfigEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`AppConfigEntity`";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues,
                           ModelContainer<AppConfigEntity, ?> model) {
        // The container's typed getters give primitives for id and versionCode, so these two
        // columns are always written.
        contentValues.put(AppConfigEntity_Table.id.getCursorKey(), model.getLngValue("id"));
        contentValues.put(AppConfigEntity_Table.versionCode.getCursorKey(), model.getIntValue("versionCode"));
        String refcompToken = model.getStringValue("compToken");
        if (refcompToken != null) {
            contentValues.put(AppConfigEntity_Table.compToken.getCursorKey(), refcompToken);
        } else {
            contentValues.putNull( AppConfigEntity_Table.compToken.getCursorKey());
        }
        String reftheme = model.getStringValue("theme");
        if (reftheme != null) {
            contentValues.put(AppConfigEntity_Table.theme.getCursorKey(), reftheme);
        } else {
            contentValues.putNull( AppConfigEntity_Table.theme.getCursorKey());
        }
        // Unlike the adapter, this puts payment into ContentValues as a Boolean from getBoolValue
        // rather than as 1 or 0.
        contentValues.put(AppConfigEntity_Table.payment.getCursorKey(), model.getBoolValue("payment"));
        String refsplashImage = model.getStringValue("splashImage");
        if (refsplashImage != null) {
            contentValues.put(AppConfigEntity_Table.splashImage.getCursorKey(), refsplashImage);
        } else {
            contentValues.putNull( AppConfigEntity_Table.splashImage.getCursorKey());
        }
        // The raw entry is cast to Date and converted before the null check, so the check applies
        // to the converted Long. An entry that is not a Date throws ClassCastException at the
        // cast.
        Long refupdatedAt = typeConverterDate.getDBValue((Date) model.getValue("updatedAt"));
        if (refupdatedAt != null) {
            contentValues.put(AppConfigEntity_Table.updatedAt.getCursorKey(), refupdatedAt);
        } else {
            contentValues.putNull(AppConfigEntity_Table.updatedAt.getCursorKey());
        }
        String refmodulesJson = model.getStringValue("modulesJson");
        if (refmodulesJson != null) {
            contentValues.put(AppConfigEntity_Table.modulesJson.getCursorKey(), refmodulesJson);
        } else {
            contentValues.putNull( AppConfigEntity_Table.modulesJson.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues,
                           ModelContainer<AppConfigEntity, ?> model) {
        // Update and insert values are the same set, including versionCode.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
                          ModelContainer<AppConfigEntity, ?> model, int start) {
        // Indexes start + 1 to start + 8 follow the column order of the INSERT query; with start
        // 0, for example, compToken binds to placeholder 3.
        statement.bindLong(start + 1, model.getLngValue("id"));
        statement.bindLong(start + 2, model.getIntValue("versionCode"));
        String refcompToken = model.getStringValue("compToken");
        if (refcompToken != null) {
            statement.bindString(start + 3, refcompToken);
        } else {
            statement.bindNull(start + 3);
        }
        String reftheme = model.getStringValue("theme");
        if (reftheme != null) {
            statement.bindString(start + 4, reftheme);
        } else {
            statement.bindNull(start + 4);
        }
        // The boolean becomes 1L or 0L so it binds as a long into the INTEGER column.
        statement.bindLong(start + 5, model.getBoolValue("payment") ? 1L : 0L);
        String refsplashImage = model.getStringValue("splashImage");
        if (refsplashImage != null) {
            statement.bindString(start + 6, refsplashImage);
        } else {
            statement.bindNull(start + 6);
        }
        Long refupdatedAt = typeConverterDate.getDBValue((Date) model.getValue("updatedAt"));
        if (refupdatedAt != null) {
            statement.bindLong(start + 7, refupdatedAt);
        } else {
            statement.bindNull(start + 7);
        }
        String refmodulesJson = model.getStringValue("modulesJson");
        if (refmodulesJson != null) {
            statement.bindString(start + 8, refmodulesJson);
        } else {
            statement.bindNull(start + 8);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement,
                          ModelContainer<AppConfigEntity, ?> model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final boolean exists(ModelContainer<AppConfigEntity, ?> model, DatabaseWrapper wrapper) {
        // True when at least one row has the container's versionCode.
        return new Select(Method.count()).from(AppConfigEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(
                                          ModelContainer<AppConfigEntity, ?> model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The match uses only the container's versionCode entry, in line with the table's primary
        // key.
        clause.and(AppConfigEntity_Table.versionCode.eq(model.getIntValue("versionCode")));
        return clause;
    }

    @Override
    public final AppConfigEntity toModel(ModelContainer<AppConfigEntity, ?> container) {
        // Builds a new entity on each call, copying all eight entries by name into its setters.
        AppConfigEntity model = new AppConfigEntity();
        model.setId(container.getLngValue("id"));
        model.setVersionCode(container.getIntValue("versionCode"));
        model.setCompToken(container.getStringValue("compToken"));
        model.setTheme(container.getStringValue("theme"));
        model.setPayment(container.getBoolValue("payment"));
        model.setSplashImage(container.getStringValue("splashImage"));
        // updatedAt is read back as the Date that loadFromCursor stores, matching the bind methods.
        model.setUpdatedAt((Date) container.getValue("updatedAt"));
        model.setModulesJson(container.getStringValue("modulesJson"));
        return model;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, ModelContainer<AppConfigEntity, ?> model) {
        int indexid = cursor.getColumnIndex("id");
        if(indexid != -1 && !cursor.isNull(indexid)) {
            // A non-null cell is stored using the cursor's typed getter. A missing or NULL column
            // goes through putDefault for that key instead.
            model.put("id", cursor.getLong(indexid));
        } else {
            model.putDefault("id");
        }
        int indexversionCode = cursor.getColumnIndex("versionCode");
        if(indexversionCode != -1 && !cursor.isNull(indexversionCode)) {
            model.put("versionCode", cursor.getInt(indexversionCode));
        } else {
            model.putDefault("versionCode");
        }
        int indexcompToken = cursor.getColumnIndex("compToken");
        if(indexcompToken != -1 && !cursor.isNull(indexcompToken)) {
            model.put("compToken", cursor.getString(indexcompToken));
        } else {
            model.putDefault("compToken");
        }
        int indextheme = cursor.getColumnIndex("theme");
        if(indextheme != -1 && !cursor.isNull(indextheme)) {
            model.put("theme", cursor.getString(indextheme));
        } else {
            model.putDefault("theme");
        }
        int indexpayment = cursor.getColumnIndex("payment");
        if(indexpayment != -1 && !cursor.isNull(indexpayment)) {
            // payment is stored as the raw int from the cursor, not as a boolean; later reads of
            // this key go through getBoolValue in the bind methods and toModel.
            model.put("payment", cursor.getInt(indexpayment));
        } else {
            model.putDefault("payment");
        }
        int indexsplashImage = cursor.getColumnIndex("splashImage");
        if(indexsplashImage != -1 && !cursor.isNull(indexsplashImage)) {
            model.put("splashImage", cursor.getString(indexsplashImage));
        } else {
            model.putDefault("splashImage");
        }
        int indexupdatedAt = cursor.getColumnIndex("updatedAt");
        if(indexupdatedAt != -1 && !cursor.isNull(indexupdatedAt)) {
            // The stored long is converted here, so the container holds a Date under updatedAt,
            // the type that the bind methods cast it to.
            model.put("updatedAt", typeConverterDate.getModelValue(cursor.getLong(indexupdatedAt)));
        } else {
            model.putDefault("updatedAt");
        }
        int indexmodulesJson = cursor.getColumnIndex("modulesJson");
        if(indexmodulesJson != -1 && !cursor.isNull(indexmodulesJson)) {
            model.put("modulesJson", cursor.getString(indexmodulesJson));
        } else {
            model.putDefault("modulesJson");
        }
    }

    @Override
    public final ForeignKeyContainer<AppConfigEntity> toForeignKeyContainer(AppConfigEntity model) {
        // Only versionCode, the primary key, is copied, so the container identifies the row but
        // carries none of its other values.
        ForeignKeyContainer<AppConfigEntity> foreignKeyContainer = new ForeignKeyContainer<>(AppConfigEntity.class);
        foreignKeyContainer.put(AppConfigEntity_Table.versionCode, model.getVersionCode());
        return foreignKeyContainer;
    }
}
