/*
 * Moves province rows between the `province` table and ModelContainer objects that keep values
 * under string keys. The constructor registers id, name and code with their Java types in
 * columnMap. The bind methods and toModel then read by those keys, and loadFromCursor writes them
 * from a Cursor. The bind order follows the table's column order. Row identity rests on id alone,
 * both in the count-based existence check and in the foreign-key container built from a model.
 */
package cn.jalmetia.yilian.core.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainer;
import com.raizlabs.android.dbflow.structure.container.ModelContainerAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public final class ProvinceEntity_Container extends ModelContainerAdapter<ProvinceEntity> {

  /**
   * Each key registered here is also spelled out literally in every get and put below, so a rename
   * has to touch each occurrence.
   */
  public ProvinceEntity_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("id", long.class);
    columnMap.put("name", String.class);
    columnMap.put("code", String.class);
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
  public final void bindToInsertValues(ContentValues contentValues, ModelContainer<ProvinceEntity, ?> modelContainer) {
    contentValues.put(ProvinceEntity_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    String local_name = modelContainer.getStringValue("name");
    if (local_name != null) {
      contentValues.put(ProvinceEntity_Table.name.getCursorKey(), local_name);
    } else {
      contentValues.putNull(ProvinceEntity_Table.name.getCursorKey());
    }
    String local_code = modelContainer.getStringValue("code");
    if (local_code != null) {
      contentValues.put(ProvinceEntity_Table.code.getCursorKey(), local_code);
    } else {
      contentValues.putNull(ProvinceEntity_Table.code.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ModelContainer<ProvinceEntity, ?> modelContainer) {
    bindToInsertValues(contentValues, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, ModelContainer<ProvinceEntity, ?> modelContainer, int start) {
    sql.bindLong(1 + start, modelContainer.getLngValue("id"));
    String local_name = modelContainer.getStringValue("name");
    if (local_name != null) {
      sql.bindString(2 + start, local_name);
    } else {
      sql.bindNull(2 + start);
    }
    String local_code = modelContainer.getStringValue("code");
    if (local_code != null) {
      sql.bindString(3 + start, local_code);
    } else {
      sql.bindNull(3 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, ModelContainer<ProvinceEntity, ?> modelContainer) {
    bindToInsertStatement(sql, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<ProvinceEntity, ?> modelContainer, DatabaseWrapper wrapper) {
    return new Select(Method.count()).from(ProvinceEntity.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<ProvinceEntity, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // The condition is built from the long stored under "id" only.
    clause.and(ProvinceEntity_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final ProvinceEntity toModel(ModelContainer<ProvinceEntity, ?> modelContainer) {
    ProvinceEntity model = new ProvinceEntity();
    model.setId(modelContainer.getLngValue("id"));
    model.setName(modelContainer.getStringValue("name"));
    model.setCode(modelContainer.getStringValue("code"));
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<ProvinceEntity,?> model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.put("id", cursor.getLong(index_id));
    } else {
      model.putDefault("id");
    }
    int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      model.put("name", cursor.getString(index_name));
    } else {
      model.putDefault("name");
    }
    int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      model.put("code", cursor.getString(index_code));
    } else {
      model.putDefault("code");
    }
  }

  @Override
  public final ForeignKeyContainer<ProvinceEntity> toForeignKeyContainer(ProvinceEntity model) {
    ForeignKeyContainer<ProvinceEntity> container = new ForeignKeyContainer<>(ProvinceEntity.class);
    container.put(ProvinceEntity_Table.id, model.getId());
    return container;
  }
}
