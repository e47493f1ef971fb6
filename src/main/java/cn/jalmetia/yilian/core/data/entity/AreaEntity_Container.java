/*
 * Performs the same `area` table mapping as AreaEntity_Adapter, but reads and writes values
 * through a ModelContainer keyed by column name instead of through AreaEntity getters and setters.
 * The constructor records each column's Java type in columnMap before any binding or loading
 * happens. The bind methods pull values with getLngValue and getStringValue and use the same
 * parameter positions and NULL handling as the adapter. loadFromCursor fills the container from a
 * row. toModel turns a container into a new AreaEntity, and toForeignKeyContainer goes the other
 * way, keeping only the id. The string keys used throughout must match the column names in
 * AreaEntity_Table.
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

/**
 * This is generated code. Please do not modify
 */
public final class AreaEntity_Container extends ModelContainerAdapter<AreaEntity> {
  public AreaEntity_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    // The keys registered here, id as long and the other three as String, are the same strings
    // passed to getLngValue, getStringValue, put and putDefault below, so renaming a column means
    // changing every one of them.
    columnMap.put("id", long.class);
    columnMap.put("name", String.class);
    columnMap.put("code", String.class);
    columnMap.put("citycode", String.class);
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
  public final void bindToInsertValues(ContentValues values,
      ModelContainer<AreaEntity, ?> modelContainer) {
    // The id is read as a long and stored without a null check; each string value is fetched once
    // into a local so the null test and the put use the same value.
    values.put(AreaEntity_Table.id.getCursorKey(), modelContainer.getLngValue("id"));
    String modelcontainer_Value_name = modelContainer.getStringValue("name");
    if (modelcontainer_Value_name != null) {
      values.put(AreaEntity_Table.name.getCursorKey(), modelcontainer_Value_name);
    } else {
      values.putNull(AreaEntity_Table.name.getCursorKey());
    }
    String modelcontainer_Value_code = modelContainer.getStringValue("code");
    if (modelcontainer_Value_code != null) {
      values.put(AreaEntity_Table.code.getCursorKey(), modelcontainer_Value_code);
    } else {
      values.putNull(AreaEntity_Table.code.getCursorKey());
    }
    String modelcontainer_Value_citycode = modelContainer.getStringValue("citycode");
    if (modelcontainer_Value_citycode != null) {
      values.put(AreaEntity_Table.citycode.getCursorKey(), modelcontainer_Value_citycode);
    } else {
      values.putNull(AreaEntity_Table.citycode.getCursorKey());
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values,
      ModelContainer<AreaEntity, ?> modelContainer) {
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      ModelContainer<AreaEntity, ?> modelContainer, int start) {
    // Slots 1 to 4 plus start follow the column order of the adapter's insert query, so this
    // binding fits the same statement; with start 0, citycode goes to slot 4.
    statement.bindLong(1 + start, modelContainer.getLngValue("id"));
    String modelcontainer_Value_name = modelContainer.getStringValue("name");
    if (modelcontainer_Value_name != null) {
      statement.bindString(2 + start, modelcontainer_Value_name);
    } else {
      statement.bindNull(2 + start);
    }
    String modelcontainer_Value_code = modelContainer.getStringValue("code");
    if (modelcontainer_Value_code != null) {
      statement.bindString(3 + start, modelcontainer_Value_code);
    } else {
      statement.bindNull(3 + start);
    }
    String modelcontainer_Value_citycode = modelContainer.getStringValue("citycode");
    if (modelcontainer_Value_citycode != null) {
      statement.bindString(4 + start, modelcontainer_Value_citycode);
    } else {
      statement.bindNull(4 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      ModelContainer<AreaEntity, ?> modelContainer) {
    bindToInsertStatement(statement, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<AreaEntity, ?> modelContainer, DatabaseWrapper wrapper) {
    // Existence is a count query on the container's id, so a container whose id matches a stored
    // row reports true whatever its other values are.
    return new Select(Method.count()).from(AreaEntity.class).where(getPrimaryConditionClause(modelContainer)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<AreaEntity, ?> modelContainer) {
    ConditionGroup clause = ConditionGroup.clause();
    // Only the id taken from the container is compared, mirroring the table's single-column
    // primary key.
    clause.and(AreaEntity_Table.id.eq(modelContainer.getLngValue("id")));
    return clause;
  }

  @Override
  public final AreaEntity toModel(ModelContainer<AreaEntity, ?> modelContainer) {
    // Each call builds a new AreaEntity and copies the four container values into it, passing
    // string values through as returned, null included.
    AreaEntity model = new AreaEntity();
    model.setId(modelContainer.getLngValue("id"));
    model.setName(modelContainer.getStringValue("name"));
    model.setCode(modelContainer.getStringValue("code"));
    model.setCitycode(modelContainer.getStringValue("citycode"));
    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<AreaEntity, ?> modelContainer) {
    final int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      // A present, non-NULL cursor value is stored under the column's key with its cursor type:
      // long for id, String for the rest.
      modelContainer.put("id",cursor.getLong(index_id));
    } else {
      // When the column is missing from the cursor (index -1) or holds NULL, putDefault is called
      // for that key instead of storing a cursor value.
      modelContainer.putDefault("id");
    }
    final int index_name = cursor.getColumnIndex("name");
    if (index_name != -1 && !cursor.isNull(index_name)) {
      modelContainer.put("name",cursor.getString(index_name));
    } else {
      modelContainer.putDefault("name");
    }
    final int index_code = cursor.getColumnIndex("code");
    if (index_code != -1 && !cursor.isNull(index_code)) {
      modelContainer.put("code",cursor.getString(index_code));
    } else {
      modelContainer.putDefault("code");
    }
    final int index_citycode = cursor.getColumnIndex("citycode");
    if (index_citycode != -1 && !cursor.isNull(index_citycode)) {
      modelContainer.put("citycode",cursor.getString(index_citycode));
    } else {
      modelContainer.putDefault("citycode");
    }
  }

  @Override
  public final ForeignKeyContainer<AreaEntity> toForeignKeyContainer(AreaEntity model) {
    // The foreign key container holds only the id property, which is enough to refer to the row by
    // its primary key without carrying name, code or citycode.
    ForeignKeyContainer<AreaEntity> foreignKeyContainer = new ForeignKeyContainer<AreaEntity>(AreaEntity.class);
    foreignKeyContainer.put(AreaEntity_Table.id, model.getId());
    return foreignKeyContainer;
  }
}
