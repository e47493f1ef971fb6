/*
 * Stores a cart line as a local DBFlow row, with product, SKU, price and count columns, and links
 * it to the user it belongs to. The link is a two-column foreign key, the user's id and
 * accessToken, held in a ForeignKeyContainer and set through associateUserEntity. The user row is
 * never saved along with the item, so it must be saved on its own. Prices are stored through
 * BigDecimalConverter, not as floating-point columns.
 */
package cn.jalmetia.yilian.core.data.entity;

import cn.jalmetia.yilian.core.data.database.AppDatabase;
import cn.jalmetia.yilian.core.utils.BigDecimalConverter;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ForeignKey;
import com.raizlabs.android.dbflow.annotation.ForeignKeyReference;
import com.raizlabs.android.dbflow.annotation.ModelContainer;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;
import com.raizlabs.android.dbflow.structure.container.ForeignKeyContainer;

import java.math.BigDecimal;
import java.util.Date;

/**
 * A cart line (shoppingcarts/*), stored locally with a reference to its user.
 */
@ModelContainer
@Table(database = AppDatabase.class)
public class CartItemEntity extends BaseModel {
    /**
     * Cart items are keyed by their own id, so saving an item with an existing id updates that
     * row.
     */
    @PrimaryKey
    @Column
    private long id;

    /**
     * The link is stored as two columns, userEntityForeignKeyContainer_id and
     * userEntityForeignKeyContainer_accessToken, matching the user's id and accessToken. Because
     * saveForeignKeyModel is false, saving an item never writes the user.
     */
    @ForeignKey(saveForeignKeyModel = false, references = {
            @ForeignKeyReference(columnName = "userEntityForeignKeyContainer_id", columnType = long.class, foreignKeyColumnName = "id"),
            @ForeignKeyReference(columnName = "userEntityForeignKeyContainer_accessToken", columnType = String.class, foreignKeyColumnName = "accessToken")})
    // Transient keeps the link out of the JSON; the generated adapters read the field directly.
    transient ForeignKeyContainer<UserEntity> userEntityForeignKeyContainer;

    /**
     * Product and SKU fields are copied into the item, so the cart shows them without looking up
     * the product.
     */
    @Column
    private long productId;
    @Column
    private String productName;
    @Column
    private String thumbnail;
    /**
     * Both prices pass through BigDecimalConverter on the way to and from the database; a null
     * price is kept as stored.
     */
    @Column(typeConverter = BigDecimalConverter.class)
    private BigDecimal price;
    @Column(typeConverter = BigDecimalConverter.class)
    private BigDecimal marketPrice;
    @Column
    private long skuId;
    @Column
    private String skuPropertities;
    @Column
    private String skuValues;
    /**
     * num and quantity are separate columns and setters; neither one updates the other.
     */
    @Column
    private int num;
    @Column
    private int quantity;
    /**
     * An int code whose meaning is set by the server; this class does not check it.
     */
    @Column
    private int status;
    @Column
    private Date createdAt;
    @Column
    private Date updatedAt;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getSkuPropertities() {
        return skuPropertities;
    }

    public void setSkuPropertities(String skuPropertities) {
        this.skuPropertities = skuPropertities;
    }

    public String getSkuValues() {
        return skuValues;
    }

    public void setSkuValues(String skuValues) {
        this.skuValues = skuValues;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Links this item to its user by the user's key columns; a null user clears the link.
     */
    public void associateUserEntity(UserEntity userEntity) {
        // Passing null removes the link; the user columns are then empty when the item is saved.
        if (userEntity == null) {
            userEntityForeignKeyContainer = null;
            return;
        }
        // The keys "id" and "accessToken" must equal the foreignKeyColumnName values in the
        // annotation above, or the reference columns will not be filled.
        ForeignKeyContainer<UserEntity> container = new ForeignKeyContainer<>(UserEntity.class);
        container.put("id", userEntity.getId());
        // The token is stored at the time of linking, so if the user's token later changes, this
        // item must be linked again to match.
        container.put("accessToken", userEntity.getAccessToken());
        userEntityForeignKeyContainer = container;
    }
}
