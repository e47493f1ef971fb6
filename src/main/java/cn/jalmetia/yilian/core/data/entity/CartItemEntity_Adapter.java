/*
 * Maps CartItemEntity objects to and from rows of the `CartItemEntity` SQLite table for the DBFlow
 * ModelAdapter framework. Writes go through either ContentValues or a prepared statement whose 16
 * positional parameters follow the column order of the insert query. Reads pull each column back
 * from a Cursor by name. Prices pass through BigDecimalConverter into TEXT columns, dates pass
 * through the DBFlow DateConverter into INTEGER columns, and the link to UserEntity is held as a
 * ForeignKeyContainer keyed by the user's id and accessToken.
 */
package cn.jalmetia.yilian.core.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jalmetia.yilian.core.utils.BigDecimalConverter;

import com.raizlabs.android.dbflow.config.DatabaseDefinition;
import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.converter.DateConverter;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.Date;

public final class CartItemEntity_Adapter extends ModelAdapter<CartItemEntity> {
  /**
   * Created per adapter instance and used only for price and marketPrice, turning a BigDecimal
   * into the String stored in a TEXT column on write and back again on read.
   */
  private final BigDecimalConverter bigDecimalConverter = new BigDecimalConverter();

  /**
   * Converts createdAt and updatedAt between Date and the Long held in their INTEGER columns; it
   * is looked up from the holder rather than created here.
   */
  private final DateConverter dateConverter;

  public CartItemEntity_Adapter(DatabaseHolder holder, DatabaseDefinition databaseDefinition_) {
    super(databaseDefinition_);
    // The cast assumes the converter registered for Date is a DateConverter; if the holder returns
    // any other type, construction throws ClassCastException.
    dateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
  }

  @Override
  public final Class<CartItemEntity> getModelClass() {
    return CartItemEntity.class;
  }

  @Override
  public final String getTableName() {
    return "`CartItemEntity`";
  }

  @Override
  public final IProperty[] getAllColumnProperties() {
    // Delegates to the table class, so column metadata lives in one place shared with getProperty.
    return CartItemEntity_Table.getAllColumnProperties();
  }

  @Override
  public final void bindToInsertValues(ContentValues values, CartItemEntity model) {
    values.put(CartItemEntity_Table.id.getCursorKey(), model.getId());
    // Both foreign key columns come from the container's "id" and "accessToken" entries; the id is
    // always written as a long, while accessToken may still be null inside a present container.
    if (model.userEntityForeignKeyContainer != null) {
      values.put(CartItemEntity_Table.userEntityForeignKeyContainer_id.getCursorKey(), model.userEntityForeignKeyContainer.getLngValue("id"));
      if (model.userEntityForeignKeyContainer.getStringValue("accessToken") != null) {
        values.put(CartItemEntity_Table.userEntityForeignKeyContainer_accessToken.getCursorKey(), model.userEntityForeignKeyContainer.getStringValue("accessToken"));
      } else {
        values.putNull(CartItemEntity_Table.userEntityForeignKeyContainer_accessToken.getCursorKey());
      }
    } else {
      // With no container, both halves of the composite foreign key are cleared together so the
      // row never points at a partial user key.
      values.putNull("`userEntityForeignKeyContainer_id`");
      values.putNull("`userEntityForeignKeyContainer_accessToken`");
    }

    values.put(CartItemEntity_Table.productId.getCursorKey(), model.getProductId());
    if (model.getProductName() != null) {
      values.put(CartItemEntity_Table.productName.getCursorKey(), model.getProductName());
    } else {
      values.putNull(CartItemEntity_Table.productName.getCursorKey());
    }
    if (model.getThumbnail() != null) {
      values.put(CartItemEntity_Table.thumbnail.getCursorKey(), model.getThumbnail());
    } else {
      values.putNull(CartItemEntity_Table.thumbnail.getCursorKey());
    }
    // A null price stays SQL NULL instead of reaching the converter; any non-null result is stored
    // as text, which keeps decimal values out of floating-point storage.
    String refvalue = model.getPrice() != null ? bigDecimalConverter.getDBValue(model.getPrice()) : null;
    if (refvalue != null) {
      values.put(CartItemEntity_Table.price.getCursorKey(), refvalue);
    } else {
      values.putNull(CartItemEntity_Table.price.getCursorKey());
    }
    String refvalue2 = model.getMarketPrice() != null ? bigDecimalConverter.getDBValue(model.getMarketPrice()) : null;
    if (refvalue2 != null) {
      values.put(CartItemEntity_Table.marketPrice.getCursorKey(), refvalue2);
    } else {
      values.putNull(CartItemEntity_Table.marketPrice.getCursorKey());
    }
    values.put(CartItemEntity_Table.skuId.getCursorKey(), model.getSkuId());
    if (model.getSkuPropertities() != null) {
      values.put(CartItemEntity_Table.skuPropertities.getCursorKey(), model.getSkuPropertities());
    } else {
      values.putNull(CartItemEntity_Table.skuPropertities.getCursorKey());
    }
    if (model.getSkuValues() != null) {
      values.put(CartItemEntity_Table.skuValues.getCursorKey(), model.getSkuValues());
    } else {
      values.putNull(CartItemEntity_Table.skuValues.getCursorKey());
    }
    // num, quantity and status are written with no null check, unlike the String, BigDecimal and
    // Date fields above.
    values.put(CartItemEntity_Table.num.getCursorKey(), model.getNum());
    values.put(CartItemEntity_Table.quantity.getCursorKey(), model.getQuantity());
    values.put(CartItemEntity_Table.status.getCursorKey(), model.getStatus());
    // Dates are stored as the Long that DateConverter produces; a null Date or a null converted
    // value becomes SQL NULL.
    Long refvalue5 = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refvalue5 != null) {
      values.put(CartItemEntity_Table.createdAt.getCursorKey(), refvalue5);
    } else {
      values.putNull(CartItemEntity_Table.createdAt.getCursorKey());
    }
    Long refvalue6 = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refvalue6 != null) {
      values.put(CartItemEntity_Table.updatedAt.getCursorKey(), refvalue6);
    } else {
      values.putNull(CartItemEntity_Table.updatedAt.getCursorKey());
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, CartItemEntity model) {
    // Updates reuse the insert mapping, so an update writes all 16 columns, the id included.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, CartItemEntity model,
      int start) {
    statement.bindLong(start + 1, model.getId());
    if (model.userEntityForeignKeyContainer != null) {
      statement.bindLong(start + 2, model.userEntityForeignKeyContainer.getLngValue("id"));
      if (model.userEntityForeignKeyContainer.getStringValue("accessToken") != null) {
        statement.bindString(start + 3, model.userEntityForeignKeyContainer.getStringValue("accessToken"));
      } else {
        statement.bindNull(start + 3);
      }
    } else {
      // Positions 2 and 3 are nulled as a pair, mirroring the ContentValues path so both write
      // routes store the same foreign key state.
      statement.bindNull(start + 2);
      statement.bindNull(start + 3);
    }
    statement.bindLong(start + 4, model.getProductId());
    if (model.getProductName() != null) {
      statement.bindString(start + 5, model.getProductName());
    } else {
      statement.bindNull(start + 5);
    }
    if (model.getThumbnail() != null) {
      statement.bindString(start + 6, model.getThumbnail());
    } else {
      statement.bindNull(start + 6);
    }
    String refvalue = model.getPrice() != null ? bigDecimalConverter.getDBValue(model.getPrice()) : null;
    if (refvalue != null) {
      statement.bindString(start + 7, refvalue);
    } else {
      statement.bindNull(start + 7);
    }
    String refvalue2 = model.getMarketPrice() != null ? bigDecimalConverter.getDBValue(model.getMarketPrice()) : null;
    if (refvalue2 != null) {
      statement.bindString(start + 8, refvalue2);
    } else {
      statement.bindNull(start + 8);
    }
    statement.bindLong(start + 9, model.getSkuId());
    if (model.getSkuPropertities() != null) {
      statement.bindString(start + 10, model.getSkuPropertities());
    } else {
      statement.bindNull(start + 10);
    }
    if (model.getSkuValues() != null) {
      statement.bindString(start + 11, model.getSkuValues());
    } else {
      statement.bindNull(start + 11);
    }
    statement.bindLong(start + 12, model.getNum());
    statement.bindLong(start + 13, model.getQuantity());
    statement.bindLong(start + 14, model.getStatus());
    Long refvalue5 = model.getCreatedAt() != null ? dateConverter.getDBValue(model.getCreatedAt()) : null;
    if (refvalue5 != null) {
      statement.bindLong(start + 15, refvalue5);
    } else {
      statement.bindNull(start + 15);
    }
    Long refvalue6 = model.getUpdatedAt() != null ? dateConverter.getDBValue(model.getUpdatedAt()) : null;
    if (refvalue6 != null) {
      statement.bindLong(start + 16, refvalue6);
    } else {
      statement.bindNull(start + 16);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, CartItemEntity model) {
    // An offset of 0 makes the first bound parameter index 1, the first placeholder of the
    // compiled query.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final String getInsertStatementQuery() {
    // Sixteen columns and sixteen placeholders; their order is the contract used by
    // bindToInsertStatement.
    return "INSERT INTO `CartItemEntity`(`id`,`userEntityForeignKeyContainer_id`,`userEntityForeignKeyContainer_accessToken`,`productId`,`productName`,`thumbnail`,`price`,`marketPrice`,`skuId`,`skuPropertities`,`skuValues`,`num`,`quantity`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Returns the same text as the insert query, so the compiled statement also takes the 16
    // parameters bound from start 0.
    return "INSERT INTO `CartItemEntity`(`id`,`userEntityForeignKeyContainer_id`,`userEntityForeignKeyContainer_accessToken`,`productId`,`productName`,`thumbnail`,`price`,`marketPrice`,`skuId`,`skuPropertities`,`skuValues`,`num`,`quantity`,`status`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // The referenced table name is resolved through FlowManager each time this runs, and the
    // composite foreign key points at UserEntity's (`id`, `accessToken`). Updates and deletes on
    // the user row take no action here.
    return "CREATE TABLE IF NOT EXISTS `CartItemEntity`(`id` INTEGER,`userEntityForeignKeyContainer_id` INTEGER ,`userEntityForeignKeyContainer_accessToken` TEXT,`productId` INTEGER,`productName` TEXT,`thumbnail` TEXT,`price` TEXT,`marketPrice` TEXT,`skuId` INTEGER,`skuPropertities` TEXT,`skuValues` TEXT,`num` INTEGER,`quantity` INTEGER,`status` INTEGER,`createdAt` INTEGER,`updatedAt` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`userEntityForeignKeyContainer_id`,`userEntityForeignKeyContainer_accessToken`) REFERENCES " + FlowManager.getTableName(UserEntity.class) + "(`id`, `accessToken`) ON UPDATE NO ACTION ON DELETE NO ACTION);";
  }

  @Override
  public final void loadFromCursor(Cursor cursor, CartItemEntity model) {
    int index_id = cursor.getColumnIndex("id");
    if (index_id != -1 && !cursor.isNull(index_id)) {
      model.setId(cursor.getLong(index_id));
    } else {
      model.setId(0);
    }
    int index_userEntityForeignKeyContainer_id = cursor.getColumnIndex("userEntityForeignKeyContainer_id");
    int index_userEntityForeignKeyContainer_accessToken = cursor.getColumnIndex("userEntityForeignKeyContainer_accessToken");
    // The container is built only when both key columns exist and are non-null; otherwise the
    // model's current userEntityForeignKeyContainer is left as it was rather than cleared.
    if (index_userEntityForeignKeyContainer_id != -1 && !cursor.isNull(index_userEntityForeignKeyContainer_id)
        && index_userEntityForeignKeyContainer_accessToken != -1 && !cursor.isNull(index_userEntityForeignKeyContainer_accessToken)) {
      ForeignKeyContainer<UserEntity> foreignKeyContainer= new ForeignKeyContainer<>(UserEntity.class);
      foreignKeyContainer.put("id",cursor.getLong(index_userEntityForeignKeyContainer_id));
      foreignKeyContainer.put("accessToken",cursor.getString(index_userEntityForeignKeyContainer_accessToken));
      model.userEntityForeignKeyContainer = foreignKeyContainer;
    }

    int index_productId = cursor.getColumnIndex("productId");
    if (index_productId != -1 && !cursor.isNull(index_productId)) {
      model.setProductId(cursor.getLong(index_productId));
    } else {
      model.setProductId(0);
    }
    int index_productName = cursor.getColumnIndex("productName");
    if (index_productName != -1 && !cursor.isNull(index_productName)) {
      model.setProductName(cursor.getString(index_productName));
    } else {
      model.setProductName(null);
    }
    int index_thumbnail = cursor.getColumnIndex("thumbnail");
    if (index_thumbnail != -1 && !cursor.isNull(index_thumbnail)) {
      model.setThumbnail(cursor.getString(index_thumbnail));
    } else {
      model.setThumbnail(null);
    }
    int index_price = cursor.getColumnIndex("price");
    if (index_price != -1 && !cursor.isNull(index_price)) {
      // The stored text goes back through the same converter used on write, so values round-trip
      // in the format that converter defines.
      model.setPrice(bigDecimalConverter.getModelValue(cursor.getString(index_price)));
    } else {
      model.setPrice(null);
    }
    int index_marketPrice = cursor.getColumnIndex("marketPrice");
    if (index_marketPrice != -1 && !cursor.isNull(index_marketPrice)) {
      model.setMarketPrice(bigDecimalConverter.getModelValue(cursor.getString(index_marketPrice)));
    } else {
      model.setMarketPrice(null);
    }
    int index_skuId = cursor.getColumnIndex("skuId");
    if (index_skuId != -1 && !cursor.isNull(index_skuId)) {
      model.setSkuId(cursor.getLong(index_skuId));
    } else {
      model.setSkuId(0);
    }
    int index_skuPropertities = cursor.getColumnIndex("skuPropertities");
    if (index_skuPropertities != -1 && !cursor.isNull(index_skuPropertities)) {
      model.setSkuPropertities(cursor.getString(index_skuPropertities));
    } else {
      model.setSkuPropertities(null);
    }
    int index_skuValues = cursor.getColumnIndex("skuValues");
    if (index_skuValues != -1 && !cursor.isNull(index_skuValues)) {
      model.setSkuValues(cursor.getString(index_skuValues));
    } else {
      model.setSkuValues(null);
    }
    int index_num = cursor.getColumnIndex("num");
    if (index_num != -1 && !cursor.isNull(index_num)) {
      model.setNum(cursor.getInt(index_num));
    } else {
      model.setNum(0);
    }
    int index_quantity = cursor.getColumnIndex("quantity");
    if (index_quantity != -1 && !cursor.isNull(index_quantity)) {
      model.setQuantity(cursor.getInt(index_quantity));
    } else {
      model.setQuantity(0);
    }
    int index_status = cursor.getColumnIndex("status");
    if (index_status != -1 && !cursor.isNull(index_status)) {
      model.setStatus(cursor.getInt(index_status));
    } else {
      model.setStatus(0);
    }
    int index_createdAt = cursor.getColumnIndex("createdAt");
    if (index_createdAt != -1 && !cursor.isNull(index_createdAt)) {
      // The INTEGER column is read with getLong and turned back into a Date by the same converter
      // that wrote it.
      model.setCreatedAt(dateConverter.getModelValue(cursor.getLong(index_createdAt)));
    } else {
      model.setCreatedAt(null);
    }
    int index_updatedAt = cursor.getColumnIndex("updatedAt");
    if (index_updatedAt != -1 && !cursor.isNull(index_updatedAt)) {
      model.setUpdatedAt(dateConverter.getModelValue(cursor.getLong(index_updatedAt)));
    } else {
      model.setUpdatedAt(null);
    }

  }

  @Override
  public final boolean exists(CartItemEntity model, DatabaseWrapper wrapper) {
    // Runs a SELECT COUNT over rows matching the primary key clause through the given wrapper; any
    // count above zero means the row exists.
    return new Select(Method.count())
    .from(CartItemEntity.class).where(getPrimaryConditionClause(model)).count(wrapper) > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(CartItemEntity model) {
    // Only `id` forms the key, matching PRIMARY KEY(`id`) in the creation query, so exists and
    // other key lookups match on id alone.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(CartItemEntity_Table.id.eq(model.getId()));
    return clause;
  }

  @Override
  public final CartItemEntity newInstance() {
    // Gives the framework an empty model that loadFromCursor then fills in.
    return new CartItemEntity();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Looks up a column property by name through the table class, the same source as
    // getAllColumnProperties.
    return CartItemEntity_Table.getProperty(name);
  }
}
