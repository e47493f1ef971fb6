/*
 * Maps ProvinceEntity objects to and from rows of the `province` table through DBFlow's
 * ModelAdapter hooks. The three columns, id, name and code, appear in one fixed order in the
 * INSERT text, the CREATE TABLE text and the statement bind positions. Reads come back through
 * loadFromCursor by column name. Existence checks and key conditions use id alone, and column
 * objects come from ProvinceEntity_Table.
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

public final class ProvinceEntity_Adapter extends ModelAdapter<ProvinceEntity> {

  public ProvinceEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
  }

  @Override
  public final Class<ProvinceEntity> getModelClass() {
    return ProvinceEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`province`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    return ProvinceEntity_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues contentValues, ProvinceEntity model) {
    contentValues.put(ProvinceEntity_Table.id.getCursorKey(), model.getId());
    if (model.getName() != null) {
      contentValues.put(ProvinceEntity_Table.name.getCursorKey(), model.getName());
    } else {
      contentValues.putNull(ProvinceEntity_Table.name.getCursorKey());
    }
    if (model.getCode() != null) {
      contentValues.put(ProvinceEntity_Table.code.getCursorKey(), model.getCode());
    } else {
      contentValues.putNull(ProvinceEntity_Table.code.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ProvinceEntity model) {
    bindToInsertValues(contentValues, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, ProvinceEntity model, int start) {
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
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, ProvinceEntity model) {
    bindToInsertStatement(sql, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `province`(`id`,`name`,`code`) VALUES (?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to the insert query, so compiled statements bind through bindToInsertStatement's
    // positions.
    return "INSERT INTO `province`(`id`,`name`,`code`) VALUES (?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // id is the primary key; name and code allow NULL, matching the null handling in the binders.
    return "CREATE TABLE IF NOT EXISTS `province`(`id` INTEGER,`name` TEXT,`code` TEXT, PRIMARY KEY(`id`));";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ProvinceEntity model) {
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
  }

  @Override
  public final boolean exists(ProvinceEntity model, DatabaseWrapper wrapper) {
    // Runs a count query on `province` filtered by the model's id; a result of 1 for id 7 gives
    // true, and 0 gives false.
    return new Select(Method.count()).from(ProvinceEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ProvinceEntity model) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only id identifies a row; name and code play no part in matching.
    clause.and(ProvinceEntity_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final ProvinceEntity newInstance() {
    return new ProvinceEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return ProvinceEntity_Table.getProperty(name);
  }
}
