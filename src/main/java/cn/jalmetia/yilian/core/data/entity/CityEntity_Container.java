/*
 * Moves city rows between the `city` table and ModelContainer objects, which hold column values
 * under string keys instead of as CityEntity fields. The constructor registers each key with its
 * Java type in columnMap. The bind methods then read values back out by those keys in the table's
 * id, name, code, provincecode order. loadFromCursor fills a container from a Cursor, and toModel
 * turns a filled container into a CityEntity. Key conditions and existence checks use id alone,
 * and toForeignKeyContainer reduces a model to that key.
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

public final class CityEntity_Container extends ModelContainerAdapter<CityEntity> {

  /**
   * Registers the four keys with their Java types. Every get and put below uses these same literal
   * strings, so renaming a column means changing each of them.
   */
  public CityEntity_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("id", long.class);
    columnMap.put("name", String.class);
    columnMap.put("code", String.class);
    columnMap.put("provincecode", String.class);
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
  public final void bindToInsertValues(ContentValues contentValues, ModelContainer<CityEntity, ?> modelContainer) {
    // id is read with getLngValue and put without a null check. Each string is fetched once into a
    // local, so the null test and the put see the same value, and a null is stored as an explicit
    // NULL entry.
    contentValues.put(CityEntity_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    String local_name = modelContainer.getStringValue("name");
    if (local_name != null) {
      contentValues.put(CityEntity_Table.name.getCursorKey(), local_name);
    } else {
      contentValues.putNull(CityEntity_Table.name.getCursorKey());
    }
    String local_code = modelContainer.getStringValue("code");
    if (local_code != null) {
      contentValues.put(CityEntity_Table.code.getCursorKey(), local_code);
    } else {
      contentValues.putNull(CityEntity_Table.code.getCursorKey());
    }
    String local_provincecode = modelContainer.getStringValue("provincecode");
    if (local_provincecode != null) {
      contentValues.put(CityEntity_Table.provincecode.getCursorKey(), local_provincecode);
    } else {
      contentValues.putNull(CityEntity_Table.provincecode.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues contentValues, ModelContainer<CityEntity, ?> modelContainer) {
    bindToInsertValues(contentValues, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement sql, ModelContainer<CityEntity, ?> modelContainer, int start) {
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
    String local_provincecode = modelContainer.getStringValue("provincecode");
    if (local_provincecode != null) {
      sql.bindString(4 + start, local_provincecode);
    } else {
      sql.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement sql, ModelContainer<CityEntity, ?> modelContainer) {
    bindToInsertStatement(sql, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<CityEntity, ?> modelContainer, DatabaseWrapper wrapper) {
    // Counts rows whose id equals the container's id value; any count above zero reports the row
    // as present.
    return new Select(Method.count()).from(CityEntity.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<CityEntity, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // The condition reads only the long under "id", and the other keys are ignored, so containers
    // with differing names still match the same row.
    clause.and(CityEntity_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final CityEntity toModel(ModelContainer<CityEntity, ?> modelContainer) {
    CityEntity model = new CityEntity();
    model.setId(modelContainer.getLngValue("id"));
    model.setName(modelContainer.getStringValue("name"));
    model.setCode(modelContainer.getStringValue("code"));
    model.setProvincecode(modelContainer.getStringValue("provincecode"));
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<CityEntity,?> model) {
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
    int index_provincecode = cursor.getColumnIndex("provincecode");
    if (index_provincecode != -1 && !cursor.isNull(index_provincecode)) {
      model.put("provincecode", cursor.getString(index_provincecode));
    } else {
      model.putDefault("provincecode");
    }
  }

  @Override
  public final ForeignKeyContainer<CityEntity> toForeignKeyContainer(CityEntity model) {
    ForeignKeyContainer<CityEntity> container = new ForeignKeyContainer<>(CityEntity.class);
    container.put(CityEntity_Table.id, model.getId());
    return container;
  }
}
