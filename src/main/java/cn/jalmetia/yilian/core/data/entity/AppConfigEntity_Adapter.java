/*
 * Converts AppConfigEntity objects to and from rows of the AppConfigEntity SQLite table for
 * DBFlow. The bind methods write the eight fields as ContentValues or as statement parameters,
 * loadFromCursor reads them back, and the query strings give the matching INSERT and CREATE TABLE
 * text. All of them share one column order: id, versionCode, compToken, theme, payment,
 * splashImage, updatedAt, modulesJson. That shared order is what lets the parameter indexes in
 * bindToInsertStatement line up with the placeholders in the INSERT query. Dates pass through one
 * DateConverter taken from the DatabaseHolder at construction. Rows are identified by versionCode,
 * not id, which is the only column exists and getPrimaryConditionClause match on.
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
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final  class AppConfigEntity_Adapter extends ModelAdapter<AppConfigEntity> {
    /**
    * Holds a reference to the type converter for {@link java.util.Date}.
    */
    private  final  DateConverter typeConverterDate;

    /**
    * Creates an instance of {@link AppConfigEntity_Adapter}
    *
    * @param holder The holder
    * @param databaseDefinition The DatabaseDefinition
    */
    @SuppressWarnings("unchecked")
    public AppConfigEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The converter is looked up once here and reused by every bind and load call; the cast
        // throws ClassCastException if the holder returns some other converter type for Date.
        typeConverterDate = (DateConverter) holder.getTypeConverterForClass(Date.class);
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
    public final IProperty[] getAllColumnProperties() {
        // Delegates to the table class, so the property order is the one declared there.
        return AppConfigEntity_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AppConfigEntity model) {
        // Keys come from each property's cursor key, so the ContentValues names match the column
        // names in the CREATE TABLE query. id and versionCode are primitives and are always
        // written, even when zero.
        contentValues.put(AppConfigEntity_Table.id.getCursorKey(), model.getId());
        contentValues.put(AppConfigEntity_Table.versionCode.getCursorKey(), model.getVersionCode());
        // Each null string gets an explicit putNull, so its key is present with SQL NULL rather
        // than missing from the values.
        if (model.getCompToken() != null) {
            contentValues.put(AppConfigEntity_Table.compToken.getCursorKey(), model.getCompToken());
        } else {
            contentValues.putNull( AppConfigEntity_Table.compToken.getCursorKey());
        }
        if (model.getTheme() != null) {
            contentValues.put(AppConfigEntity_Table.theme.getCursorKey(), model.getTheme());
        } else {
            contentValues.putNull( AppConfigEntity_Table.theme.getCursorKey());
        }
        // payment is stored as integer 1 or 0 to fit the INTEGER column; loadFromCursor turns only
        // 1 back into true.
        contentValues.put(AppConfigEntity_Table.payment.getCursorKey(), model.isPayment() ? 1 : 0);
        if (model.getSplashImage() != null) {
            contentValues.put(AppConfigEntity_Table.splashImage.getCursorKey(), model.getSplashImage());
        } else {
            contentValues.putNull( AppConfigEntity_Table.splashImage.getCursorKey());
        }
        // The Date is converted only when present, so the converter is never handed null here; a
        // null date becomes a NULL column.
        Long refupdatedAt;
        if (model.getUpdatedAt() != null) {
            refupdatedAt = typeConverterDate.getDBValue(model.getUpdatedAt());
        } else {
            refupdatedAt = null;
        }
        if (refupdatedAt != null) {
            contentValues.put(AppConfigEntity_Table.updatedAt.getCursorKey(), refupdatedAt);
        } else {
            contentValues.putNull(AppConfigEntity_Table.updatedAt.getCursorKey());
        }
        if (model.getModulesJson() != null) {
            contentValues.put(AppConfigEntity_Table.modulesJson.getCursorKey(), model.getModulesJson());
        } else {
            contentValues.putNull( AppConfigEntity_Table.modulesJson.getCursorKey());
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AppConfigEntity model) {
        // Update values and insert values are identical, so an update also rewrites id and
        // versionCode.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, AppConfigEntity model, int start) {
        // Parameter indexes are 1-based and offset by start. With start 0, id binds to placeholder
        // 1 and modulesJson to placeholder 8, matching the column list of getInsertStatementQuery.
        // Reordering these lines without changing the query breaks that mapping.
        statement.bindLong(start + 1, model.getId());
        statement.bindLong(start + 2, model.getVersionCode());
        if (model.getCompToken() != null) {
            statement.bindString(start + 3, model.getCompToken());
        } else {
            statement.bindNull(start + 3);
        }
        if (model.getTheme() != null) {
            statement.bindString(start + 4, model.getTheme());
        } else {
            statement.bindNull(start + 4);
        }
        // The boolean binds as 1L or 0L because the statement is given a long for this INTEGER
        // column.
        statement.bindLong(start + 5, model.isPayment() ? 1L : 0L);
        if (model.getSplashImage() != null) {
            statement.bindString(start + 6, model.getSplashImage());
        } else {
            statement.bindNull(start + 6);
        }
        Long refupdatedAt;
        if (model.getUpdatedAt() != null) {
            refupdatedAt = typeConverterDate.getDBValue(model.getUpdatedAt());
        } else {
            refupdatedAt = null;
        }
        if (refupdatedAt != null) {
            statement.bindLong(start + 7, refupdatedAt);
        } else {
            statement.bindNull(start + 7);
        }
        if (model.getModulesJson() != null) {
            statement.bindString(start + 8, model.getModulesJson());
        } else {
            statement.bindNull(start + 8);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, AppConfigEntity model) {
        // A start of 0 makes the indexes run from 1 to 8, for a statement whose only placeholders
        // are this table's eight columns.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AppConfigEntity`(`id`,`versionCode`,`compToken`,`theme`,`payment`,`splashImage`,`updatedAt`,`modulesJson`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // This is the same text as the insert query, so a compiled statement takes the same eight
        // parameters that bindToStatement binds.
        return "INSERT INTO `AppConfigEntity`(`id`,`versionCode`,`compToken`,`theme`,`payment`,`splashImage`,`updatedAt`,`modulesJson`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // versionCode is the primary key, so there is at most one row per version code and a
        // second plain INSERT with the same versionCode conflicts. id has no uniqueness of its
        // own.
        return "CREATE TABLE IF NOT EXISTS `AppConfigEntity`(`id` INTEGER,`versionCode` INTEGER,`compToken` TEXT,`theme` TEXT,`payment` INTEGER,`splashImage` TEXT,`updatedAt` INTEGER,`modulesJson` TEXT, PRIMARY KEY(`versionCode`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AppConfigEntity model) {
        // getColumnIndex returns -1 when the cursor lacks the column. A missing or NULL column
        // leaves the field at a default: 0 for numbers, false for payment, null for objects.
        int indexid = cursor.getColumnIndex("id");
        if(indexid != -1 && !cursor.isNull(indexid)) {
            model.setId(cursor.getLong(indexid));
        } else {
            model.setId(0);
        }
        int indexversionCode = cursor.getColumnIndex("versionCode");
        if(indexversionCode != -1 && !cursor.isNull(indexversionCode)) {
            model.setVersionCode(cursor.getInt(indexversionCode));
        } else {
            model.setVersionCode(0);
        }
        int indexcompToken = cursor.getColumnIndex("compToken");
        if(indexcompToken != -1 && !cursor.isNull(indexcompToken)) {
            model.setCompToken(cursor.getString(indexcompToken));
        } else {
            model.setCompToken(null);
        }
        int indextheme = cursor.getColumnIndex("theme");
        if(indextheme != -1 && !cursor.isNull(indextheme)) {
            model.setTheme(cursor.getString(indextheme));
        } else {
            model.setTheme(null);
        }
        int indexpayment = cursor.getColumnIndex("payment");
        if(indexpayment != -1 && !cursor.isNull(indexpayment)) {
            // Only the value 1 counts as true; 0, 2 or any other stored integer loads as false.
            model.setPayment(cursor.getInt(indexpayment) == 1);
        } else {
            model.setPayment(false);
        }
        int indexsplashImage = cursor.getColumnIndex("splashImage");
        if(indexsplashImage != -1 && !cursor.isNull(indexsplashImage)) {
            model.setSplashImage(cursor.getString(indexsplashImage));
        } else {
            model.setSplashImage(null);
        }
        int indexupdatedAt = cursor.getColumnIndex("updatedAt");
        if(indexupdatedAt != -1 && !cursor.isNull(indexupdatedAt)) {
            // The stored long is turned back into a Date by the same converter that produced it in
            // the bind methods.
            model.setUpdatedAt(typeConverterDate.getModelValue(cursor.getLong(indexupdatedAt)));
        } else {
            model.setUpdatedAt(null);
        }
        int indexmodulesJson = cursor.getColumnIndex("modulesJson");
        if(indexmodulesJson != -1 && !cursor.isNull(indexmodulesJson)) {
            model.setModulesJson(cursor.getString(indexmodulesJson));
        } else {
            model.setModulesJson(null);
        }
    }

    @Override
    public final boolean exists(AppConfigEntity model, DatabaseWrapper wrapper) {
        // Counts the rows whose versionCode equals the model's. Any count above zero means a row
        // with that key is already stored, whatever its other fields hold.
        return new Select(Method.count()).from(AppConfigEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AppConfigEntity model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Only versionCode is matched, mirroring PRIMARY KEY(versionCode) in the creation query.
        // For example, a model with versionCode 0 matches a row stored with 0.
        clause.and(AppConfigEntity_Table.versionCode.eq(model.getVersionCode()));
        return clause;
    }

    @Override
    public final AppConfigEntity newInstance() {
        return new AppConfigEntity();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Resolves the name through the table class, which throws IllegalArgumentException on an
        // unknown column.
        return AppConfigEntity_Table.getProperty(name);
    }
}
