/*
 * Maps AreaEntity objects to and from rows of the `area` table for DBFlow. Its bind methods put
 * the four fields id, name, code and citycode into ContentValues or prepared-statement slots.
 * loadFromCursor reads them back from a Cursor, and getPrimaryConditionClause builds the
 * id-equality condition that exists relies on. Column keys and properties come from
 * AreaEntity_Table. The column order in the insert SQL, the bind positions 1 to 4 and the creation
 * query must stay in step. Null strings are written as SQL NULL, and missing or NULL columns read
 * back as null, or as 0 for id.
 */
package cn.jalmetia.yilian.core.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

/**
 * This is generated code. Please do not modify
 */
public final class AreaEntity_Adapter extends ModelAdapter<AreaEntity> {
  public AreaEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<AreaEntity> getModelClass() {
    return AreaEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`area`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return AreaEntity_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, AreaEntity model) {
    // The id is put without a null check, matching the bindLong used for it below; each of the
    // three string columns falls back to putNull when its getter returns null.
    values.put(AreaEntity_Table.id.getCursorKey(), model.getId());
    if (model.getName() != null) {
      values.put(AreaEntity_Table.name.getCursorKey(), model.getName());
    } else {
      values.putNull(AreaEntity_Table.name.getCursorKey());
    }
    if (model.getCode() != null) {
      values.put(AreaEntity_Table.code.getCursorKey(), model.getCode());
    } else {
      values.putNull(AreaEntity_Table.code.getCursorKey());
    }
    if (model.getCitycode() != null) {
      values.put(AreaEntity_Table.citycode.getCursorKey(), model.getCitycode());
    } else {
      values.putNull(AreaEntity_Table.citycode.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, AreaEntity model) {
    // Content values for updates reuse the insert mapping, so all four columns, including the id
    // key, are written every time.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AreaEntity model,
      int start) {
    // Positions are shifted by start so these values can follow earlier parameters; with start 0
    // they fill slots 1 to 4, the four placeholders of getInsertStatementQuery, and with start 2
    // name lands in slot 4.
    statement.bindLong(1 + start, model.getId());
    if (model.getName() != null) {
      statement.bindString(2 + start, model.getName());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getCode() != null) {
      statement.bindString(3 + start, model.getCode());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getCitycode() != null) {
      statement.bindString(4 + start, model.getCitycode());
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AreaEntity model) {
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // The column order here fixes the bind positions used in bindToInsertStatement; reordering one
    // without the other would store values in the wrong columns.
    return "INSERT INTO `area`(`id`,`name`,`code`,`citycode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so bindToStatement, which binds from slot 1, lines up with
    // the compiled statement as well.
    return "INSERT INTO `area`(`id`,`name`,`code`,`citycode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The only key is id, which is why getPrimaryConditionClause and exists compare id alone; the
    // three text columns carry no constraint and accept NULL.
    return "CREATE TABLE IF NOT EXISTS `area`(`id` INTEGER,`name` TEXT,`code` TEXT,`citycode` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, AreaEntity model) {
    // getColumnIndex gives -1 when the cursor lacks the column; that case and a NULL value both
    // reset the field, id to 0 and strings to null, so a reused model keeps no value from an
    // earlier row.
    final int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(0L);
    }
    final int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    final int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    final int index_citycode = cursor.getColumnIndex("citycode");
    if (index_citycode != -1 && !cursor.isNull(index_citycode)) {
      model.setCitycode(cursor.getString(index_citycode));
    } else {
      model.setCitycode(null);
    }
  }

  @Override
  public final boolean exists(AreaEntity model, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the model's; any count above zero means the row exists, so a
    // model whose id was never set, and is therefore 0, matches only a stored row with id 0.
    return new Select(Method.count()).from(AreaEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(AreaEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AreaEntity_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final AreaEntity newInstance() {
    return new AreaEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Delegates to AreaEntity_Table.getProperty, which throws IllegalArgumentException for a name
    // that is not one of the four columns.
    return AreaEntity_Table.getProperty(name);
  }
}
