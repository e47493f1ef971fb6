/*
 * Carries one product: display data, prices, stock and sales counts, a category, an image list, a
 * string-to-string property map, and the Sku and Spec lists that describe its variants. Each Spec
 * holds its own SpecValue list. This class keeps no link between skus and specs, so any matching
 * between them is left to callers. Collections are stored and returned by reference, so edits made
 * through a getter change this product.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A product with its specs and SKUs.
 */
public class Product implements Serializable {
    private long id;
    private String name;
    private String bn;
    private String desc;
    private String detailUrl;
    private String shareUrl;
    private String thumbnail;
    private Date createdAt;
    private Date updatedAt;
    private Date listAt;
    /**
     * price, marketPrice and freight are independent BigDecimal values. None is derived from
     * another or from the SKU prices.
     */
    private BigDecimal price;
    private BigDecimal marketPrice;
    private BigDecimal freight;
    /**
     * A product-level stock count, kept separately from each Sku's quantity; neither is summed
     * from the other here.
     */
    private int quantity;
    private int salesCount;
    private int status;
    private ProductCategory category;
    private List<String> images;
    /**
     * Null until set. An empty map and null are different states, and callers must handle both.
     */
    private Map<String, String> props;
    /**
     * Both lists may be null if never set, so check for null before iterating.
     */
    private List<Sku> skus;
    private List<Spec> specs;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBn(String bn) {
        this.bn = bn;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setListAt(Date listAt) {
        this.listAt = listAt;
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

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCategory(ProductCategory category) {
        this.category = category;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public List<Sku> getSkus() {
        return skus;
    }

    public void setSkus(List<Sku> skus) {
        this.skus = skus;
    }

    public List<Spec> getSpecs() {
        return specs;
    }

    public void setSpecs(List<Spec> specs) {
        this.specs = specs;
    }
}
