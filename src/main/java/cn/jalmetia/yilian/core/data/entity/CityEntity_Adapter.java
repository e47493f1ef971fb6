/*
 * Maps CityEntity objects to and from rows of the `city` table through DBFlow's ModelAdapter
 * hooks. Writes go through either ContentValues or a prepared statement. The statement's four
 * parameters are filled in the order id, name, code, provincecode, which is the order the INSERT
 * and CREATE TABLE text lists. Reads come back through loadFromCursor, and both the existence
 * check and the key condition use id alone. Column objects come from CityEntity_Table, so column
 * names here and there must stay in step.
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

public final class CityEntity_Adapter extends ModelAdapter<CityEntity> {

  public CityEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<CityEntity> getModelClass() {
    return CityEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`city`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return CityEntity_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, CityEntity model) {
    contentValues.put(CityEntity_Table.id.getCursorKey(), model.getId());
    if (model.getName() != null) {
      contentValues.put(CityEntity_Table.name.getCursorKey(), model.getName());
    } else {
      contentValues.putNull(CityEntity_Table.name.getCursorKey());
    }
    if (model.getCode() != null) {
      contentValues.put(CityEntity_Table.code.getCursorKey(), model.getCode());
    } else {
      contentValues.putNull(CityEntity_Table.code.getCursorKey());
    }
    if (model.getProvincecode() != null) {
      contentValues.put(CityEntity_Table.provincecode.getCursorKey(), model.getProvincecode());
    } else {
      contentValues.putNull(CityEntity_Table.provincecode.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, CityEntity model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, CityEntity model, int start) {
    sql.bindLong(1 + start, model.getId());
    if (model.getName() != null) {
      sql.bindString(2 + start, model.getName());
    } else {
      sql.bindNull(2 + start);
    }
    if (model.getCode() != null) {
      sql.bindString(3 + start, model.getCode());
    } else {
      sql.bindNull(3 + start);
    }
    if (model.getProvincecode() != null) {
      sql.bindString(4 + start, model.getProvincecode());
    } else {
      sql.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, CityEntity model) {
    bindToInsertStatement(sql, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `city`(`id`,`name`,`code`,`provincecode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Same text as the insert query, so a compiled statement uses the same parameter positions as
    // bindToInsertStatement.
    return "INSERT INTO `city`(`id`,`name`,`code`,`provincecode`) VALUES (?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Only id is constrained, as the primary key. The TEXT columns carry no NOT NULL, which is
    // what lets the binders above store NULL for missing strings.
    return "CREATE TABLE IF NOT EXISTS `city`(`id` INTEGER,`name` TEXT,`code` TEXT,`provincecode` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CityEntity model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(0);
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.setName(cursor.getString(index_name));
    } else {
      model.setName(null);
    }
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.setCode(cursor.getString(index_code));
    } else {
      model.setCode(null);
    }
    int index_provincecode = cursor.getColumnIndex("provincecode");
    if (index_provincecode != -1 && !cursor.isNull(index_provincecode)) {
      model.setProvincecode(cursor.getString(index_provincecode));
    } else {
      model.setProvincecode(null);
    }
  }

  @Override
  public final boolean exists(CityEntity model, DatabaseWrapper wrapper) {
    // Issues a count query filtered on the model's id against the given wrapper. For id 42 with
    // one stored row the count is 1 and the result is true; for an id with no row it is 0 and
    // false.
    return new Select(Method.count()).from(CityEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CityEntity model) {
    // Row identity is the id column only, so two models with the same id but different names match
    // the same row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CityEntity_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final CityEntity newInstance() {
    return new CityEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return CityEntity_Table.getProperty(name);
  }
}
