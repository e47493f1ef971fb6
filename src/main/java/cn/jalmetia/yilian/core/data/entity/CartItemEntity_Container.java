/*
 * Maps the cart item table between its database row form and a key-value ModelContainer, for the
 * DBFlow container adapter base class. Writes go through bindToInsertValues or
 * bindToInsertStatement. These read each field from the container by key, convert prices with
 * BigDecimalConverter and dates with the shared DateConverter, and write SQL NULL when a string or
 * converted value is null. Reads go through loadFromCursor, which fills the container from a
 * cursor row, and through toModel, which builds a CartItemEntity from the container. The id column
 * alone is the key used by exists, getPrimaryConditionClause and toForeignKeyContainer, and the
 * user reference spans two columns, its id and its access token.
 */
package cn.jalmetia.yilian.core.data.entity;

import android.content.ContentValues;
import android.database.Cursor;

import cn.jalmetia.yilian.core.utils.BigDecimalConverter;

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

import java.math.BigDecimal;
import java.util.Date;

/**
 * This is generated code. Please do not modify
 */
public final class CartItemEntity_Container extends ModelContainerAdapter<CartItemEntity> {

    /**
     * Converter for the price and marketPrice columns. Its getDBValue yields a String, so both
     * prices are written as text and read back with getString.
     */
    private final BigDecimalConverter typeConverterBigDecimalConverter = new BigDecimalConverter();

    /**
     * Date converter taken from the database holder in the constructor rather than built here. It
     * turns each Date into a Long for createdAt and updatedAt, and turns the Long back into a Date
     * on reads.
     */
    private final DateConverter global_typeConverterDateConverter;

    public CartItemEntity_Container(DatabaseHolder holder, DatabaseDefinition databaseDefinition) {
        super(databaseDefinition);
        // Registers one entry per container key with its Java type. The user reference is a single
        // key here though it takes two table columns, so the map holds 15 entries against the
        // table's 16 columns.
        columnMap.put("id", long.class);
        columnMap.put("userEntityForeignKeyContainer", ForeignKeyContainer.class);
        columnMap.put("productId", long.class);
        columnMap.put("productName", String.class);
        columnMap.put("thumbnail", String.class);
        columnMap.put("price", BigDecimal.class);
        columnMap.put("marketPrice", BigDecimal.class);
        columnMap.put("skuId", long.class);
        columnMap.put("skuPropertities", String.class);
        columnMap.put("skuValues", String.class);
        columnMap.put("num", int.class);
        columnMap.put("quantity", int.class);
        columnMap.put("status", int.class);
        columnMap.put("createdAt", Date.class);
        columnMap.put("updatedAt", Date.class);

        // Must be assigned in the constructor because the field is final. The cast requires the
        // holder's converter for Date to be a DateConverter, otherwise a ClassCastException is
        // thrown here.
        global_typeConverterDateConverter = (DateConverter) holder.getTypeConverterForClass(Date.class);
    }

    @Override
    public final Class<CartItemEntity> getModelClass() {
        return CartItemEntity.class;
    }

    @Override
    public final String getTableName() {
        return "`CartItemEntity`";
    }

    /**
     * Copies every column value from the container into ContentValues keyed by column. The
     * primitive columns id, productId, skuId, num, quantity and status are written directly.
     * String, price and date values are checked for null, so a missing value becomes an explicit
     * NULL entry rather than an absent key.
     */
    @Override
    public final void bindToInsertValues(ContentValues values,
            ModelContainer<CartItemEntity, ?> modelContainer) {

        values.put(CartItemEntity_Table.id.getCursorKey(), modelContainer.getLngValue("id"));

        // Wraps the raw value stored under the user key as a UserEntity container. A null result
        // means no user is linked to this cart item.
        ModelContainer<UserEntity, ?> refuserEntityForeignKeyContainer = modelContainer
                .getInstance(modelContainer.getValue("userEntityForeignKeyContainer"),
                        UserEntity.class);
        // When a user is linked, its id and access token fill the two foreign key columns. The
        // token alone may still be null, and it is then written as NULL.
        if (refuserEntityForeignKeyContainer != null) {
            values.put(CartItemEntity_Table.userEntityForeignKeyContainer_id.getCursorKey(),
                    refuserEntityForeignKeyContainer.getLngValue("id"));
            String refuserEntityForeignKeyContaineraccessToken = refuserEntityForeignKeyContainer
                    .getStringValue("accessToken");
            if (refuserEntityForeignKeyContaineraccessToken != null) {
                values.put(CartItemEntity_Table.userEntityForeignKeyContainer_accessToken
                                .getCursorKey(), refuserEntityForeignKeyContaineraccessToken);
            }else {
                values.putNull(CartItemEntity_Table.userEntityForeignKeyContainer_accessToken
                                .getCursorKey());
            }
        } else {
            // With no linked user, both foreign key columns are still present in the values, each
            // holding NULL.
            values.putNull("`userEntityForeignKeyContainer_id`");
            values.putNull("`userEntityForeignKeyContainer_accessToken`");
        }

        values.put(CartItemEntity_Table.productId.getCursorKey(), modelContainer.getLngValue("productId"));

        String modelContainerproductName = modelContainer.getStringValue("productName");
        if (modelContainerproductName != null) {
            values.put(CartItemEntity_Table.productName.getCursorKey(), modelContainerproductName);
        }else {
            values.putNull(CartItemEntity_Table.productName.getCursorKey());
        }

        String modelContainerthumbnail = modelContainer.getStringValue("thumbnail");
        if (modelContainerthumbnail != null) {
            values.put(CartItemEntity_Table.thumbnail.getCursorKey(), modelContainerthumbnail);
        }else {
            values.putNull(CartItemEntity_Table.thumbnail.getCursorKey());
        }

        // The price is cast to BigDecimal and turned into its string form. If the converter
        // returns null, the column gets NULL.
        String modelContainerprice = typeConverterBigDecimalConverter.getDBValue(
                (BigDecimal)modelContainer.getValue("price"));
        if (modelContainerprice != null) {
            values.put(CartItemEntity_Table.price.getCursorKey(), modelContainerprice);
        }else {
            values.putNull(CartItemEntity_Table.price.getCursorKey());
        }

        String modelContainermarketPrice = typeConverterBigDecimalConverter.getDBValue(
                (BigDecimal)modelContainer.getValue("marketPrice"));
        if (modelContainermarketPrice != null) {
            values.put(CartItemEntity_Table.marketPrice.getCursorKey(), modelContainermarketPrice);
        }else {
            values.putNull(CartItemEntity_Table.marketPrice.getCursorKey());
        }

        values.put(CartItemEntity_Table.skuId.getCursorKey(), modelContainer.getLngValue("skuId"));

        String modelContainerskuPropertities = modelContainer.getStringValue("skuPropertities");
        if (modelContainerskuPropertities != null) {
            values.put(CartItemEntity_Table.skuPropertities.getCursorKey(), modelContainerskuPropertities);
        }else {
            values.putNull(CartItemEntity_Table.skuPropertities.getCursorKey());
        }

        String modelContainerskuValues = modelContainer.getStringValue("skuValues");
        if (modelContainerskuValues != null) {
            values.put(CartItemEntity_Table.skuValues.getCursorKey(), modelContainerskuValues);
        }else {
            values.putNull(CartItemEntity_Table.skuValues.getCursorKey());
        }

        values.put(CartItemEntity_Table.num.getCursorKey(), modelContainer.getIntValue("num"));

        values.put(CartItemEntity_Table.quantity.getCursorKey(), modelContainer.getIntValue("quantity"));

        values.put(CartItemEntity_Table.status.getCursorKey(), modelContainer.getIntValue("status"));

        // Dates become Long values through the shared converter, and a null Long is stored as
        // NULL.
        Long modelContainercreatedAt = global_typeConverterDateConverter.getDBValue(
                (Date)modelContainer.getValue("createdAt"));
        if (modelContainercreatedAt != null) {
            values.put(CartItemEntity_Table.createdAt.getCursorKey(), modelContainercreatedAt);
        }else {
            values.putNull(CartItemEntity_Table.createdAt.getCursorKey());
        }

        Long modelContainerupdatedAt = global_typeConverterDateConverter.getDBValue(
                (Date)modelContainer.getValue("updatedAt"));
        if (modelContainerupdatedAt != null) {
            values.put(CartItemEntity_Table.updatedAt.getCursorKey(), modelContainerupdatedAt);
        }else {
            values.putNull(CartItemEntity_Table.updatedAt.getCursorKey());
        }

    }

    /**
     * Content values are the same as the insert values, so this reuses the insert binding, id
     * included.
     */
    @Override
    public final void bindToContentValues(ContentValues values,
            ModelContainer<CartItemEntity, ?> modelContainer) {
        bindToInsertValues(values, modelContainer);
    }

    /**
     * Binds the same 16 columns by position, offset by start, in the order of
     * CartItemEntity_Table.getAllColumnProperties. With start 0, id goes to index 1, the two user
     * columns go to 2 and 3, and updatedAt goes to 16. Adding or moving a column means keeping
     * this order, the ContentValues version and the table property list in step.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
            ModelContainer<CartItemEntity, ?> modelContainer, int start) {

        statement.bindLong(start + 1, modelContainer.getLngValue("id"));

        ModelContainer<UserEntity, ?> refuserEntityForeignKeyContainer = modelContainer
                .getInstance(modelContainer.getValue("userEntityForeignKeyContainer"),
                        UserEntity.class);
        if (refuserEntityForeignKeyContainer != null) {
            // Index start + 2 holds the user id and start + 3 holds the access token, matching the
            // two foreign key columns.
            statement.bindLong(start + 2, refuserEntityForeignKeyContainer.getLngValue("id"));
            String refuserEntityForeignKeyContaineraccessToken = refuserEntityForeignKeyContainer
                    .getStringValue("accessToken");
            if (refuserEntityForeignKeyContaineraccessToken != null) {
                statement.bindString(start + 3, refuserEntityForeignKeyContaineraccessToken);
            }else {
                statement.bindNull(start + 3);
            }
        } else {
            // Both positions are bound to NULL, so every index from start + 1 to start + 16 gets a
            // value whichever branch runs.
            statement.bindNull(start + 2);
            statement.bindNull(start + 3);
        }

        statement.bindLong(start + 4, modelContainer.getLngValue("productId"));

        String modelContainerproductName = modelContainer.getStringValue("productName");
        if (modelContainerproductName != null) {
            statement.bindString(start + 5, modelContainerproductName);
        }else {
            statement.bindNull(start + 5);
        }

        String modelContainerthumbnail = modelContainer.getStringValue("thumbnail");
        if (modelContainerthumbnail != null) {
            statement.bindString(start + 6, modelContainerthumbnail);
        }else {
            statement.bindNull(start + 6);
        }

        // Prices are bound as strings, in the text form produced by the converter.
        String modelContainerprice = typeConverterBigDecimalConverter.getDBValue((
                BigDecimal)modelContainer.getValue("price"));
        if (modelContainerprice != null) {
            statement.bindString(start + 7, modelContainerprice);
        }else {
            statement.bindNull(start + 7);
        }

        String modelContainermarketPrice = typeConverterBigDecimalConverter.getDBValue((
                BigDecimal)modelContainer.getValue("marketPrice"));
        if (modelContainermarketPrice != null) {
            statement.bindString(start + 8, modelContainermarketPrice);
        }else {
            statement.bindNull(start + 8);
        }

        statement.bindLong(start + 9, modelContainer.getLngValue("skuId"));

        String modelContainerskuPropertities = modelContainer.getStringValue("skuPropertities");
        if (modelContainerskuPropertities != null) {
            statement.bindString(start + 10, modelContainerskuPropertities);
        }else {
            statement.bindNull(start + 10);
        }

        String modelContainerskuValues = modelContainer.getStringValue("skuValues");
        if (modelContainerskuValues != null) {
            statement.bindString(start + 11, modelContainerskuValues);
        }else {
            statement.bindNull(start + 11);
        }

        // The int columns num, quantity and status are widened to long for bindLong.
        statement.bindLong(start + 12, modelContainer.getIntValue("num"));

        statement.bindLong(start + 13, modelContainer.getIntValue("quantity"));

        statement.bindLong(start + 14, modelContainer.getIntValue("status"));

        Long modelContainercreatedAt = global_typeConverterDateConverter.getDBValue(
                (Date)modelContainer.getValue("createdAt"));
        if (modelContainercreatedAt != null) {
            statement.bindLong(start + 15, modelContainercreatedAt);
        }else {
            statement.bindNull(start + 15);
        }

        Long modelContainerupdatedAt = global_typeConverterDateConverter.getDBValue((
                Date)modelContainer.getValue("updatedAt"));
        if (modelContainerupdatedAt != null) {
            statement.bindLong(start + 16, modelContainerupdatedAt);
        }else {
            statement.bindNull(start + 16);
        }

    }

    /**
     * Binds from index 1, because a start offset of 0 means no parameters come before the columns.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement,
            ModelContainer<CartItemEntity, ?> modelContainer) {
        bindToInsertStatement(statement, modelContainer, 0);
    }

    /**
     * Runs a count of CartItemEntity rows whose id equals the container's id on the given wrapper.
     * The row exists when the count is above zero.
     */
    @Override
    public final boolean exists(ModelContainer<CartItemEntity, ?> modelContainer,
            DatabaseWrapper wrapper) {
        return new Select(Method.count()).from(CartItemEntity.class).where(getPrimaryConditionClause(
                modelContainer)).count(wrapper) > 0;
    }

    /**
     * Builds the WHERE clause that identifies one row, using only the id column read as a long
     * from the container.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(
            ModelContainer<CartItemEntity, ?> modelContainer) {
        ConditionGroup clause = ConditionGroup.clause();

        clause.and(CartItemEntity_Table.id.eq(modelContainer.getLngValue("id")));

        return clause;
    }

    /**
     * Builds a new CartItemEntity and copies each container value into it through its setters,
     * converting the prices on the way.
     */
    @Override
    public final CartItemEntity toModel(ModelContainer<CartItemEntity, ?> modelContainer) {
        CartItemEntity model = new CartItemEntity();

        model.setId(modelContainer.getLngValue("id"));

        ModelContainer<UserEntity, ?> refuserEntityForeignKeyContainer = modelContainer
                .getInstance(modelContainer.getValue("userEntityForeignKeyContainer"),
                        UserEntity.class);
        // The user link is kept as a ForeignKeyContainer wrapping the user container and is
        // assigned to the field directly. It is left unset when no user is present.
        if (refuserEntityForeignKeyContainer != null) {
            model.userEntityForeignKeyContainer = new ForeignKeyContainer<UserEntity>(
                    refuserEntityForeignKeyContainer);
        }

        model.setProductId(modelContainer.getLngValue("productId"));

        model.setProductName(modelContainer.getStringValue("productName"));

        model.setThumbnail(modelContainer.getStringValue("thumbnail"));

        // Prices are read from the container as strings and turned back into BigDecimal by the
        // converter.
        model.setPrice(typeConverterBigDecimalConverter.getModelValue(
                modelContainer.getStringValue("price")));

        model.setMarketPrice(typeConverterBigDecimalConverter.getModelValue(
                modelContainer.getStringValue("marketPrice")));

        model.setSkuId(modelContainer.getLngValue("skuId"));

        model.setSkuPropertities(modelContainer.getStringValue("skuPropertities"));

        model.setSkuValues(modelContainer.getStringValue("skuValues"));

        model.setNum(modelContainer.getIntValue("num"));

        model.setQuantity(modelContainer.getIntValue("quantity"));

        model.setStatus(modelContainer.getIntValue("status"));

        // Dates are taken from the container as Date objects by a plain cast, with no converter
        // call. loadFromCursor stores converted Date values under these keys.
        model.setCreatedAt((Date) modelContainer.getValue("createdAt"));

        model.setUpdatedAt((Date) modelContainer.getValue("updatedAt"));

        return model;
    }

    /**
     * Fills the container from the cursor's current row, one column at a time. If a column is
     * missing from the cursor (index -1) or holds NULL, putDefault is called for that key instead
     * of put. Either way, each key is written.
     */
    @Override
    public final void loadFromCursor(Cursor cursor,
            ModelContainer<CartItemEntity, ?> modelContainer) {

        int indexid = cursor.getColumnIndex("id");
        if(indexid != -1 && !cursor.isNull(indexid)) {
            modelContainer.put("id", cursor.getLong(indexid));
        }else {
            modelContainer.putDefault("id");
        }

        int indexuserEntityForeignKeyContainer_id = cursor
                .getColumnIndex("userEntityForeignKeyContainer_id");
        int indexuserEntityForeignKeyContainer_accessToken = cursor
                .getColumnIndex("userEntityForeignKeyContainer_accessToken");
        // A user link is built only when both the user id column and the access token column are
        // present and non-null. If either is missing or NULL, the whole reference falls back to
        // the default, even when the id alone is known.
        if (indexuserEntityForeignKeyContainer_id != -1 && !cursor
                .isNull(indexuserEntityForeignKeyContainer_id) && indexuserEntityForeignKeyContainer_accessToken != -1 && !cursor
                .isNull(indexuserEntityForeignKeyContainer_accessToken)) {
            // The reference holds only the two key values, not a loaded user row.
            ForeignKeyContainer<UserEntity> refuserEntityForeignKeyContainer = new ForeignKeyContainer<>(UserEntity.class);
            refuserEntityForeignKeyContainer.put("id",
                    cursor.getLong(indexuserEntityForeignKeyContainer_id));
            refuserEntityForeignKeyContainer.put("accessToken",
                    cursor.getString(indexuserEntityForeignKeyContainer_accessToken));
            modelContainer.put("userEntityForeignKeyContainer", refuserEntityForeignKeyContainer);
        }else {
            modelContainer.putDefault("userEntityForeignKeyContainer");
        }

        int indexproductId = cursor.getColumnIndex("productId");
        if(indexproductId != -1 && !cursor.isNull(indexproductId)) {
            modelContainer.put("productId", cursor.getLong(indexproductId));
        }else {
            modelContainer.putDefault("productId");
        }

        int indexproductName = cursor.getColumnIndex("productName");
        if(indexproductName != -1 && !cursor.isNull(indexproductName)) {
            modelContainer.put("productName", cursor.getString(indexproductName));
        }else {
            modelContainer.putDefault("productName");
        }

        int indexthumbnail = cursor.getColumnIndex("thumbnail");
        if(indexthumbnail != -1 && !cursor.isNull(indexthumbnail)) {
            modelContainer.put("thumbnail", cursor.getString(indexthumbnail));
        }else {
            modelContainer.putDefault("thumbnail");
        }

        // Stored price text is converted to BigDecimal before it goes into the container.
        int indexprice = cursor.getColumnIndex("price");
        if(indexprice != -1 && !cursor.isNull(indexprice)) {
            modelContainer.put("price", typeConverterBigDecimalConverter.getModelValue(
                    cursor.getString(indexprice)));
        }else {
            modelContainer.putDefault("price");
        }

        int indexmarketPrice = cursor.getColumnIndex("marketPrice");
        if(indexmarketPrice != -1 && !cursor.isNull(indexmarketPrice)) {
            modelContainer.put("marketPrice", typeConverterBigDecimalConverter.getModelValue(
                    cursor.getString(indexmarketPrice)));
        }else {
            modelContainer.putDefault("marketPrice");
        }

        int indexskuId = cursor.getColumnIndex("skuId");
        if(indexskuId != -1 && !cursor.isNull(indexskuId)) {
            modelContainer.put("skuId", cursor.getLong(indexskuId));
        }else {
            modelContainer.putDefault("skuId");
        }

        int indexskuPropertities = cursor.getColumnIndex("skuPropertities");
        if(indexskuPropertities != -1 && !cursor.isNull(indexskuPropertities)) {
            modelContainer.put("skuPropertities", cursor.getString(indexskuPropertities));
        }else {
            modelContainer.putDefault("skuPropertities");
        }

        int indexskuValues = cursor.getColumnIndex("skuValues");
        if(indexskuValues != -1 && !cursor.isNull(indexskuValues)) {
            modelContainer.put("skuValues", cursor.getString(indexskuValues));
        }else {
            modelContainer.putDefault("skuValues");
        }

        int indexnum = cursor.getColumnIndex("num");
        if(indexnum != -1 && !cursor.isNull(indexnum)) {
            modelContainer.put("num", cursor.getInt(indexnum));
        }else {
            modelContainer.putDefault("num");
        }

        int indexquantity = cursor.getColumnIndex("quantity");
        if(indexquantity != -1 && !cursor.isNull(indexquantity)) {
            modelContainer.put("quantity", cursor.getInt(indexquantity));
        }else {
            modelContainer.putDefault("quantity");
        }

        int indexstatus = cursor.getColumnIndex("status");
        if(indexstatus != -1 && !cursor.isNull(indexstatus)) {
            modelContainer.put("status", cursor.getInt(indexstatus));
        }else {
            modelContainer.putDefault("status");
        }

        // Stored Long timestamps are turned into Date values through the shared converter before
        // they go into the container.
        int indexcreatedAt = cursor.getColumnIndex("createdAt");
        if(indexcreatedAt != -1 && !cursor.isNull(indexcreatedAt)) {
            modelContainer.put("createdAt", global_typeConverterDateConverter.getModelValue(
                    cursor.getLong(indexcreatedAt)));
        }else {
            modelContainer.putDefault("createdAt");
        }

        int indexupdatedAt = cursor.getColumnIndex("updatedAt");
        if(indexupdatedAt != -1 && !cursor.isNull(indexupdatedAt)) {
            modelContainer.put("updatedAt", global_typeConverterDateConverter.getModelValue(
                    cursor.getLong(indexupdatedAt)));
        }else {
            modelContainer.putDefault("updatedAt");
        }

    }

    /**
     * Builds a reference to this cart item that holds only its primary key, the id, taken from the
     * model's getter.
     */
    @Override
    public final ForeignKeyContainer<CartItemEntity> toForeignKeyContainer(CartItemEntity model) {
        ForeignKeyContainer<CartItemEntity> foreignKeyContainer = new ForeignKeyContainer<>(
                CartItemEntity.class);

        foreignKeyContainer.put(CartItemEntity_Table.id, model.getId());

        return foreignKeyContainer;
    }
}
