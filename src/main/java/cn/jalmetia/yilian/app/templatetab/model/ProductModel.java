/*
 * Serializable product record with helpers for the product screens. getPropList turns the props
 * map into display rows. getSkuByProperties matches a chosen spec combination against the SKUs,
 * comparing them without regard to order. The has* checks decide whether stock, a market price and
 * specs are present. All helpers tolerate null collections.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * 商品model
 */
public class ProductModel implements Serializable {
    private long id;
    private String name;
    private int status;
    private int quantity;
    private String thumbnail;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private int salesCount;
    private BigDecimal freight;
    private String detailUrl;
    private String shareUrl;
    private Map<String, String> props;
    private List<SpecModel> specs;
    private List<SkuModel> skus;
    private List<String> images;

    public ProductModel() {
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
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

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public void setFreight(BigDecimal freight) {
        this.freight = freight;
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

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public List<SpecModel> getSpecs() {
        return specs;
    }

    public void setSpecs(List<SpecModel> specs) {
        this.specs = specs;
    }

    public List<SkuModel> getSkus() {
        return skus;
    }

    public void setSkus(List<SkuModel> skus) {
        this.skus = skus;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    /**
     * The props as key/value rows in their map order; empty when there are none.
     */
    public List<ProductPropModel> getPropList() {
        // A new list is built on every call, so changing the rows does not touch props; row order
        // is whatever order the map iterates in.
        List<ProductPropModel> propList = new ArrayList<>();
        if (props != null) {
            for (Map.Entry<String, String> entry : props.entrySet()) {
                propList.add(new ProductPropModel(entry.getKey(), entry.getValue()));
            }
        }
        return propList;
    }

    /**
     * Finds the SKU for a spec choice like "1:3;2:5". The "specId:valueId" parts may come in any
     * order; null when no SKU matches.
     */
    public SkuModel getSkuByProperties(String properties) {
        // Either one missing means there is nothing to match, so null is returned rather than
        // throwing.
        if (skus == null || properties == null) {
            return null;
        }
        // Both the request and each SKU pass through the same normalisation. "2:5;1:3" and
        // "1:3;2:5" both become "[1:3, 2:5]", so they compare equal.
        String key = sortedParts(properties);
        for (SkuModel sku : skus) {
            // SKUs with no properties string are skipped. The first match in list order wins if
            // two SKUs normalise to the same key.
            if (sku.getProperties() != null && key.equals(sortedParts(sku.getProperties()))) {
                return sku;
            }
        }
        return null;
    }

    /**
     * Splits on ";", sorts the parts as strings and joins them with Arrays.toString. Sorting is by
     * text, not by number: "10:1" sorts before "2:5". That is harmless because both sides are
     * sorted the same way.
     */
    private static String sortedParts(String properties) {
        String[] parts = properties.split(";");
        Arrays.sort(parts);
        return Arrays.toString(parts);
    }

    /**
     * 是否有库存
     */
    public boolean hasInvertroy() {
        // Uses only the product-level quantity; per-SKU stock in SkuModel.getQuantity is not
        // consulted here.
        return quantity > 0;
    }

    /**
     * A market price is shown only when one is set above zero.
     */
    public boolean hasMarketPrice() {
        // signum() > 0 rejects both zero and negative values, so 0.00 counts as "no market price".
        return marketPrice != null && marketPrice.signum() > 0;
    }

    public boolean hasSpecs() {
        // Both a null list and an empty list count as having no specs.
        return specs != null && !specs.isEmpty();
    }

    /**
     * The thumbnail URLs return the same URL as getThumbnail(), with no size applied.
     */
    public String thumbnail_100x100() {
        return thumbnail;
    }

    public String thumbnail_150x150() {
        return thumbnail;
    }

    public String thumbnail_300x300() {
        return thumbnail;
    }
}
