/*
 * Maps user rows between the `UserEntity` table and DBFlow model containers, which hold a user's
 * fields as name-keyed values instead of a typed object. For writes, the values are taken out of
 * the container by column name and bound either into ContentValues or into a prepared statement at
 * fixed positions. For reads, loadFromCursor fills the container from a cursor, and toModel turns
 * it into a UserEntity. Row identity uses id and accessToken together, in exists,
 * getPrimaryConditionClause and toForeignKeyContainer. Date fields pass through the shared
 * DateConverter as Long values in the database and Date values in the container.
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
 * Every method reads or writes the container by the same string keys registered in the
 * constructor, so renaming a column means changing each string literal here and the matching
 * property in UserEntity_Table.
 */
public final class UserEntity_Container extends ModelContainerAdapter<UserEntity> {
  /**
   * Obtained once from the database holder and shared by every bind and load method to turn Date
   * values into Long column values and back.
   */
  private final DateConverter dateConverter;

  /**
   * Registers each column name with its Java type in columnMap; primitives (long, int) are stored
   * as their primitive class, and the two timestamps as Date.
   */
  public UserEntity_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
    super(databaseDefinition);
    columnMap.put("id", long.class);
    columnMap.put("login", String.class);
    columnMap.put("nickName", String.class);
    columnMap.put("cellphone", String.class);
    columnMap.put("email", String.class);
    columnMap.put("accessToken", String.class);
    columnMap.put("avatar", String.class);
    columnMap.put("createdAt", Date.class);

    columnMap.put("updatedAt", Date.class);

    columnMap.put("pendingOrdersCount", int.class);

    columnMap.put("paidOrdersCount", int.class);

    columnMap.put("shippingOrdersCount", int.class);

    columnMap.put("finishedOrdersCount", int.class);

    // The cast assumes the holder registers a DateConverter for Date; any other converter type
    // there would fail here with a ClassCastException.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<UserEntity> getModelClass() {
    return UserEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`UserEntity`";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, ModelContainer<UserEntity, ?> modelContainer) {
    // id is read as a primitive long, so it is always written and has no null branch, unlike the
    // String and Date columns below.
    values.put(UserEntity_Table.id.getCursorKey(), modelContainer.getLngValue("id"));

    String login = modelContainer.getStringValue("login");
    if(login != null) {
      values.put(UserEntity_Table.login.getCursorKey(), login);
    } else {
      values.putNull(UserEntity_Table.login.getCursorKey());
    }

    String nickName = modelContainer.getStringValue("nickName");
    if(nickName != null) {
      values.put(UserEntity_Table.nickName.getCursorKey(), nickName);
    } else {
      values.putNull(UserEntity_Table.nickName.getCursorKey());
    }

    String cellphone = modelContainer.getStringValue("cellphone");
    if(cellphone != null) {
      values.put(UserEntity_Table.cellphone.getCursorKey(), cellphone);
    } else {
      values.putNull(UserEntity_Table.cellphone.getCursorKey());
    }

    String email = modelContainer.getStringValue("email");
    if(email != null) {
      values.put(UserEntity_Table.email.getCursorKey(), email);
    } else {
      values.putNull(UserEntity_Table.email.getCursorKey());
    }

    String accessToken = modelContainer.getStringValue("accessToken");
    if(accessToken != null) {
      values.put(UserEntity_Table.accessToken.getCursorKey(), accessToken);
    } else {
      values.putNull(UserEntity_Table.accessToken.getCursorKey());
    }

    String avatar = modelContainer.getStringValue("avatar");
    if(avatar != null) {
      values.put(UserEntity_Table.avatar.getCursorKey(), avatar);
    } else {
      values.putNull(UserEntity_Table.avatar.getCursorKey());
    }

    // The container holds a Date, and the converter turns it into the Long stored in the column;
    // the null check below writes SQL NULL whenever that Long is null.
    Long createdAt = dateConverter.getDBValue((Date)modelContainer.getValue("createdAt"));
    if(createdAt != null) {
      values.put(UserEntity_Table.createdAt.getCursorKey(), createdAt);
    } else {
      values.putNull(UserEntity_Table.createdAt.getCursorKey());
    }

    Long updatedAt = dateConverter.getDBValue((Date)modelContainer.getValue("updatedAt"));
    if(updatedAt != null) {
      values.put(UserEntity_Table.updatedAt.getCursorKey(), updatedAt);
    } else {
      values.putNull(UserEntity_Table.updatedAt.getCursorKey());
    }

    // The four counters are read as ints and always written, so a counter never becomes NULL
    // through this path.
    values.put(UserEntity_Table.pendingOrdersCount.getCursorKey(), modelContainer.getIntValue("pendingOrdersCount"));

    values.put(UserEntity_Table.paidOrdersCount.getCursorKey(), modelContainer.getIntValue("paidOrdersCount"));

    values.put(UserEntity_Table.shippingOrdersCount.getCursorKey(), modelContainer.getIntValue("shippingOrdersCount"));

    values.put(UserEntity_Table.finishedOrdersCount.getCursorKey(), modelContainer.getIntValue("finishedOrdersCount"));

  }

  @Override
  public final void bindToContentValues(ContentValues values, ModelContainer<UserEntity, ?> modelContainer) {
    // Updates reuse the insert mapping, so an update also writes id and every other column.
    bindToInsertValues(values, modelContainer);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ModelContainer<UserEntity, ?> modelContainer, int start) {
    // Positions run start+1 to start+13 in the same column order as the constructor and
    // getAllColumnProperties; with start 0, id is parameter 1 and finishedOrdersCount is parameter
    // 13. Reordering a bind here without matching the statement's column list would put values
    // into the wrong columns.
    statement.bindLong(start + 1, modelContainer.getLngValue("id"));

    String login = modelContainer.getStringValue("login");
    if(login != null) {
      statement.bindString(start + 2, login);
    } else {
      statement.bindNull(start + 2);
    }

    String nickName = modelContainer.getStringValue("nickName");
    if(nickName != null) {
      statement.bindString(start + 3, nickName);
    } else {
      statement.bindNull(start + 3);
    }

    String cellphone = modelContainer.getStringValue("cellphone");
    if(cellphone != null) {
      statement.bindString(start + 4, cellphone);
    } else {
      statement.bindNull(start + 4);
    }

    String email = modelContainer.getStringValue("email");
    if(email != null) {
      statement.bindString(start + 5, email);
    } else {
      statement.bindNull(start + 5);
    }

    String accessToken = modelContainer.getStringValue("accessToken");
    if(accessToken != null) {
      statement.bindString(start + 6, accessToken);
    } else {
      statement.bindNull(start + 6);
    }

    String avatar = modelContainer.getStringValue("avatar");
    if(avatar != null) {
      statement.bindString(start + 7, avatar);
    } else {
      statement.bindNull(start + 7);
    }

    Long createdAt = dateConverter.getDBValue((Date)modelContainer.getValue("createdAt"));
    if(createdAt != null) {
      statement.bindLong(start + 8, createdAt);
    } else {
      statement.bindNull(start + 8);
    }

    Long updatedAt = dateConverter.getDBValue((Date)modelContainer.getValue("updatedAt"));
    if(updatedAt != null) {
      statement.bindLong(start + 9, updatedAt);
    } else {
      statement.bindNull(start + 9);
    }

    // The int counters are widened to long because the statement only offers bindLong for integer
    // values.
    statement.bindLong(start + 10, modelContainer.getIntValue("pendingOrdersCount"));

    statement.bindLong(start + 11, modelContainer.getIntValue("paidOrdersCount"));

    statement.bindLong(start + 12, modelContainer.getIntValue("shippingOrdersCount"));

    statement.bindLong(start + 13, modelContainer.getIntValue("finishedOrdersCount"));

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, ModelContainer<UserEntity, ?> modelContainer) {
    // Binding from offset 0 makes the first parameter of the statement position 1.
    bindToInsertStatement(statement, modelContainer, 0);
  }

  @Override
  public final boolean exists(ModelContainer<UserEntity, ?> modelContainer, DatabaseWrapper databaseWrapper) {
    // Runs SELECT COUNT(*) restricted by the key clause, so a stored row with the same id but a
    // different accessToken does not count as existing.
    return new Select(Method.count()).from(UserEntity.class).where(getPrimaryConditionClause(modelContainer)).count(databaseWrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(ModelContainer<UserEntity, ?> modelContainer) {
    ConditionGroup conditionGroup = ConditionGroup.clause();
    // The key is the pair (id, accessToken); both conditions are joined with AND, so a match needs
    // equal values in both columns.
    conditionGroup.and(UserEntity_Table.id.eq(modelContainer.getLngValue("id")));
    conditionGroup.and(UserEntity_Table.accessToken.eq(modelContainer.getStringValue("accessToken")));

    return conditionGroup;
  }

  @Override
  public final UserEntity toModel(ModelContainer<UserEntity, ?> modelContainer) {
    // Builds a fresh UserEntity on each call and copies every field by key; values absent from the
    // container come back as the getters' defaults.
    UserEntity model = new UserEntity();
    model.setId(modelContainer.getLngValue("id"));
    model.setLogin(modelContainer.getStringValue("login"));
    model.setNickName(modelContainer.getStringValue("nickName"));
    model.setCellphone(modelContainer.getStringValue("cellphone"));
    model.setEmail(modelContainer.getStringValue("email"));
    model.setAccessToken(modelContainer.getStringValue("accessToken"));
    model.setAvatar(modelContainer.getStringValue("avatar"));
    // Dates are held as Date values in the container. A missing value gives null.
    model.setCreatedAt((Date)modelContainer.getValue("createdAt"));
    model.setUpdatedAt((Date)modelContainer.getValue("updatedAt"));
    model.setPendingOrdersCount(modelContainer.getIntValue("pendingOrdersCount"));
    model.setPaidOrdersCount(modelContainer.getIntValue("paidOrdersCount"));
    model.setShippingOrdersCount(modelContainer.getIntValue("shippingOrdersCount"));
    model.setFinishedOrdersCount(modelContainer.getIntValue("finishedOrdersCount"));

    return model;
  }

  @Override
  public final void loadFromCursor(Cursor cursor, ModelContainer<UserEntity, ?> modelContainer){
    int columnIndex;

    columnIndex = cursor.getColumnIndex("id");
    // getColumnIndex gives -1 when the query did not select this column; both that case and an SQL
    // NULL fall back to putDefault. For example, a query selecting only id and login leaves the
    // other eleven keys at their defaults.
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("id", cursor.getLong(columnIndex));
    } else {
      modelContainer.putDefault("id");
    }

    columnIndex = cursor.getColumnIndex("login");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("login", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("login");
    }

    columnIndex = cursor.getColumnIndex("nickName");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("nickName", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("nickName");
    }

    columnIndex = cursor.getColumnIndex("cellphone");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("cellphone", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("cellphone");
    }

    columnIndex = cursor.getColumnIndex("email");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("email", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("email");
    }

    columnIndex = cursor.getColumnIndex("accessToken");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("accessToken", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("accessToken");
    }

    columnIndex = cursor.getColumnIndex("avatar");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("avatar", cursor.getString(columnIndex));
    } else {
      modelContainer.putDefault("avatar");
    }

    columnIndex = cursor.getColumnIndex("createdAt");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      // The stored Long is turned back into a Date so the container holds the same type that
      // bindToInsertValues casts to.
      modelContainer.put("createdAt", dateConverter.getModelValue(cursor.getLong(columnIndex)));
    } else {
      modelContainer.putDefault("createdAt");
    }

    columnIndex = cursor.getColumnIndex("updatedAt");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("updatedAt", dateConverter.getModelValue(cursor.getLong(columnIndex)));
    } else {
      modelContainer.putDefault("updatedAt");
    }

    columnIndex = cursor.getColumnIndex("pendingOrdersCount");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("pendingOrdersCount", cursor.getInt(columnIndex));
    } else {
      modelContainer.putDefault("pendingOrdersCount");
    }

    columnIndex = cursor.getColumnIndex("paidOrdersCount");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("paidOrdersCount", cursor.getInt(columnIndex));
    } else {
      modelContainer.putDefault("paidOrdersCount");
    }

    columnIndex = cursor.getColumnIndex("shippingOrdersCount");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("shippingOrdersCount", cursor.getInt(columnIndex));
    } else {
      modelContainer.putDefault("shippingOrdersCount");
    }

    columnIndex = cursor.getColumnIndex("finishedOrdersCount");
    if(columnIndex != -1 && !cursor.isNull(columnIndex)) {
      modelContainer.put("finishedOrdersCount", cursor.getInt(columnIndex));
    } else {
      modelContainer.putDefault("finishedOrdersCount");
    }

  }

  @Override
  public final ForeignKeyContainer<UserEntity> toForeignKeyContainer(UserEntity model) {
    // Carries only the two key columns, id and accessToken, the same pair used by
    // getPrimaryConditionClause, so a reference to a user is resolved by both values.
    ForeignKeyContainer<UserEntity> foreignKeyContainer = new ForeignKeyContainer<>(UserEntity.class);

    foreignKeyContainer.put(UserEntity_Table.id, model.getId());
    foreignKeyContainer.put(UserEntity_Table.accessToken, model.getAccessToken());

    return foreignKeyContainer;
  }

}
