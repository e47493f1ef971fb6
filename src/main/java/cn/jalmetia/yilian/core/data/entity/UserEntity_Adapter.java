/*
 * Maps UserEntity objects to and from rows of the `UserEntity` SQLite table for DBFlow's
 * ModelAdapter base class. Writes go either through ContentValues keyed by the column names from
 * UserEntity_Table, or through a prepared INSERT whose thirteen placeholders are filled in one
 * fixed column order. Reads copy a Cursor row back into an existing model. Both directions share
 * one DateConverter, fetched in the constructor, which turns the two Date fields into long values
 * and back. Rows are identified by the pair id and accessToken, which the table's primary key, the
 * condition clause and the existence check all use.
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
 * Generated
 */
public final class UserEntity_Adapter extends ModelAdapter<UserEntity> {
    /**
     * Shared by every read and write of createdAt and updatedAt, so both columns are stored and
     * parsed the same way.
     */
    private final DateConverter global_typeConverterDateConverter;
    public UserEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // The cast assumes the holder registered a DateConverter for Date. Any other converter
        // type throws ClassCastException here, when the adapter is built.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<UserEntity> getModelClass() {
        return UserEntity.class;
    }

    @Override
    public final String getTableName() {
        // Returned with backticks, matching the quoting used in the SQL strings below.
        return "`UserEntity`";
    }

    @Override
    public final IProperty[] getAllColumnProperties() {
        return UserEntity_Table.getAllColumnProperties();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, UserEntity model) {
        // id and the four order counts are put without a null check. Each object field below gets
        // an explicit SQL NULL when it is null, so all thirteen columns always appear in the
        // ContentValues.
        contentValues.put(UserEntity_Table.id.getCursorKey(), model.getId());

        if (model.getLogin() != null) {
            contentValues.put(UserEntity_Table.login.getCursorKey(), model.getLogin());
        } else {
            contentValues.putNull(UserEntity_Table.login.getCursorKey());
        }

        if (model.getNickName() != null) {
            contentValues.put(UserEntity_Table.nickName.getCursorKey(), model.getNickName());
        } else {
            contentValues.putNull(UserEntity_Table.nickName.getCursorKey());
        }

        if (model.getCellphone() != null) {
            contentValues.put(UserEntity_Table.cellphone.getCursorKey(), model.getCellphone());
        } else {
            contentValues.putNull(UserEntity_Table.cellphone.getCursorKey());
        }

        if (model.getEmail() != null) {
            contentValues.put(UserEntity_Table.email.getCursorKey(), model.getEmail());
        } else {
            contentValues.putNull(UserEntity_Table.email.getCursorKey());
        }

        if (model.getAccessToken() != null) {
            contentValues.put(UserEntity_Table.accessToken.getCursorKey(), model.getAccessToken());
        } else {
            contentValues.putNull(UserEntity_Table.accessToken.getCursorKey());
        }

        if (model.getAvatar() != null) {
            contentValues.put(UserEntity_Table.avatar.getCursorKey(), model.getAvatar());
        } else {
            contentValues.putNull(UserEntity_Table.avatar.getCursorKey());
        }

        // A date is converted only when it is present. A null Date and a null converter result
        // both end as SQL NULL, and updatedAt repeats the same two steps.
        Long refcreatedAt = null;
        if (model.getCreatedAt() != null) {
            refcreatedAt = global_typeConverterDateConverter.getDBValue(model.getCreatedAt());
        }
        if (refcreatedAt != null) {
            contentValues.put(UserEntity_Table.createdAt.getCursorKey(), refcreatedAt);
        } else {
            contentValues.putNull(UserEntity_Table.createdAt.getCursorKey());
        }

        Long refupdatedAt = null;
        if (model.getUpdatedAt() != null) {
            refupdatedAt = global_typeConverterDateConverter.getDBValue(model.getUpdatedAt());
        }
        if (refupdatedAt != null) {
            contentValues.put(UserEntity_Table.updatedAt.getCursorKey(), refupdatedAt);
        } else {
            contentValues.putNull(UserEntity_Table.updatedAt.getCursorKey());
        }

        contentValues.put(UserEntity_Table.pendingOrdersCount.getCursorKey(), model.getPendingOrdersCount());

        contentValues.put(UserEntity_Table.paidOrdersCount.getCursorKey(), model.getPaidOrdersCount());

        contentValues.put(UserEntity_Table.shippingOrdersCount.getCursorKey(), model.getShippingOrdersCount());

        contentValues.put(UserEntity_Table.finishedOrdersCount.getCursorKey(), model.getFinishedOrdersCount());
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, UserEntity model) {
        // Delegates so that both ContentValues paths write the same thirteen columns, including
        // the key columns id and accessToken.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, UserEntity model, int start) {
        // Placeholders are 1-based and shifted by start. With start 0, id goes to ?1, login to ?2
        // and finishedOrdersCount to ?13; with start 5 they run from ?6 to ?18. The offsets must
        // follow the column order of the INSERT text below.
        sqLiteStatement.bindLong(start + 1, model.getId());

        if (model.getLogin() != null) {
            sqLiteStatement.bindString(start + 2, model.getLogin());
        } else {
            sqLiteStatement.bindNull(start + 2);
        }

        if (model.getNickName() != null) {
            sqLiteStatement.bindString(start + 3, model.getNickName());
        } else {
            sqLiteStatement.bindNull(start + 3);
        }

        if (model.getCellphone() != null) {
            sqLiteStatement.bindString(start + 4, model.getCellphone());
        } else {
            sqLiteStatement.bindNull(start + 4);
        }

        if (model.getEmail() != null) {
            sqLiteStatement.bindString(start + 5, model.getEmail());
        } else {
            sqLiteStatement.bindNull(start + 5);
        }

        if (model.getAccessToken() != null) {
            sqLiteStatement.bindString(start + 6, model.getAccessToken());
        } else {
            sqLiteStatement.bindNull(start + 6);
        }

        if (model.getAvatar() != null) {
            sqLiteStatement.bindString(start + 7, model.getAvatar());
        } else {
            sqLiteStatement.bindNull(start + 7);
        }

        // Same conversion as in bindToInsertValues: a missing date or a null converter result
        // binds NULL instead of a number.
        Long refcreatedAt = null;
        if (model.getCreatedAt() != null) {
            refcreatedAt = global_typeConverterDateConverter.getDBValue(model.getCreatedAt());
        }
        if (refcreatedAt != null) {
            sqLiteStatement.bindLong(start + 8, refcreatedAt);
        } else {
            sqLiteStatement.bindNull(start + 8);
        }

        Long refupdatedAt = null;
        if (model.getUpdatedAt() != null) {
            refupdatedAt = global_typeConverterDateConverter.getDBValue(model.getUpdatedAt());
        }
        if (refupdatedAt != null) {
            sqLiteStatement.bindLong(start + 9, refupdatedAt);
        } else {
            sqLiteStatement.bindNull(start + 9);
        }

        // The four order counts are bound without null checks at positions 10 through 13 after
        // start.
        sqLiteStatement.bindLong(start + 10, model.getPendingOrdersCount());

        sqLiteStatement.bindLong(start + 11, model.getPaidOrdersCount());

        sqLiteStatement.bindLong(start + 12, model.getShippingOrdersCount());

        sqLiteStatement.bindLong(start + 13, model.getFinishedOrdersCount());
    }

    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, UserEntity model) {
        // Passing start 0 lines the parameters up with the thirteen placeholders of
        // getInsertStatementQuery and getCompiledStatementQuery, numbered 1 to 13.
        bindToInsertStatement(sqLiteStatement, model, 0);
    }

    @Override
    public final String getInsertStatementQuery() {
        // The column order here decides which placeholder each bind call fills. Adding or
        // reordering a column means changing this text, the compiled copy below and the offsets in
        // bindToInsertStatement together.
        return "INSERT INTO `UserEntity`(`id`,`login`,`nickName`,`cellphone`,`email`,`accessToken`,`avatar`,`createdAt`,`updatedAt`,`pendingOrdersCount`,`paidOrdersCount`,`shippingOrdersCount`,`finishedOrdersCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `UserEntity`(`id`,`login`,`nickName`,`cellphone`,`email`,`accessToken`,`avatar`,`createdAt`,`updatedAt`,`pendingOrdersCount`,`paidOrdersCount`,`shippingOrdersCount`,`finishedOrdersCount`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // The composite primary key on id and accessToken lets two rows share an id as long as
        // their tokens differ, and getPrimaryConditionClause matches on the same pair. IF NOT
        // EXISTS makes running this against an existing table a no-op.
        return "CREATE TABLE IF NOT EXISTS `UserEntity`(`id` INTEGER,`login` TEXT,`nickName` TEXT,`cellphone` TEXT,`email` TEXT,`accessToken` TEXT,`avatar` TEXT,`createdAt` INTEGER,`updatedAt` INTEGER,`pendingOrdersCount` INTEGER,`paidOrdersCount` INTEGER,`shippingOrdersCount` INTEGER,`finishedOrdersCount` INTEGER, PRIMARY KEY(`id`,`accessToken`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, UserEntity model) {
        // getColumnIndex returns -1 when the cursor lacks the column, as with a partial
        // projection. That case and a SQL NULL both reset the field, to 0 for id and the counts
        // and to null for the rest, and do not keep the model's old value.
        int index = cursor.getColumnIndex("id");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setId(cursor.getLong(index));
        } else {
            model.setId(0);
        }

        index = cursor.getColumnIndex("login");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setLogin(cursor.getString(index));
        } else {
            model.setLogin(null);
        }

        index = cursor.getColumnIndex("nickName");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setNickName(cursor.getString(index));
        } else {
            model.setNickName(null);
        }

        index = cursor.getColumnIndex("cellphone");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setCellphone(cursor.getString(index));
        } else {
            model.setCellphone(null);
        }

        index = cursor.getColumnIndex("email");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setEmail(cursor.getString(index));
        } else {
            model.setEmail(null);
        }

        index = cursor.getColumnIndex("accessToken");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setAccessToken(cursor.getString(index));
        } else {
            model.setAccessToken(null);
        }

        index = cursor.getColumnIndex("avatar");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setAvatar(cursor.getString(index));
        } else {
            model.setAvatar(null);
        }

        // The stored long is turned back into a Date by the same converter that wrote it in the
        // bind methods.
        index = cursor.getColumnIndex("createdAt");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setCreatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index)));
        } else {
            model.setCreatedAt(null);
        }

        index = cursor.getColumnIndex("updatedAt");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setUpdatedAt(global_typeConverterDateConverter.getModelValue(cursor.getLong(index)));
        } else {
            model.setUpdatedAt(null);
        }

        index = cursor.getColumnIndex("pendingOrdersCount");
        if (index != -1 &&  !cursor.isNull(index)) {
            // A missing or NULL count loads as 0, the same as a real zero, so the two cases can't
            // be told apart after loading.
            model.setPendingOrdersCount(cursor.getInt(index));
        } else {
            model.setPendingOrdersCount(0);
        }

        index = cursor.getColumnIndex("paidOrdersCount");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setPaidOrdersCount(cursor.getInt(index));
        } else {
            model.setPaidOrdersCount(0);
        }

        index = cursor.getColumnIndex("shippingOrdersCount");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setShippingOrdersCount(cursor.getInt(index));
        } else {
            model.setShippingOrdersCount(0);
        }

        index = cursor.getColumnIndex("finishedOrdersCount");
        if (index != -1 &&  !cursor.isNull(index)) {
            model.setFinishedOrdersCount(cursor.getInt(index));
        } else {
            model.setFinishedOrdersCount(0);
        }
    }

    @Override
    public final boolean exists(UserEntity model, DatabaseWrapper wrapper) {
        // Runs a COUNT query limited to the model's id and accessToken through the given wrapper,
        // and reports true for one or more matching rows.
        return new Select(Method.count()).from(UserEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(UserEntity model) {
        // Both parts of the composite key are joined with AND, so a model whose accessToken
        // changed after it was saved no longer matches its old row.
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(UserEntity_Table.id.eq(model.getId()));
        clause.and(UserEntity_Table.accessToken.eq(model.getAccessToken()));
        return clause;
    }

    @Override
    public final UserEntity newInstance() {
        // loadFromCursor fills the instance returned here, so UserEntity needs a no-argument
        // constructor.
        return new UserEntity();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Column-name resolution is left entirely to UserEntity_Table.getProperty.
        return UserEntity_Table.getProperty(name);
    }
}
