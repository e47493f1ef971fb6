/*
 * Holds a product as Gson reads it. It has scalar details, prices as BigDecimal, its category as a
 * nested object, and its images, property map, SKUs and specs as nested collections.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A product with its category, specs and SKUs (products/show, list, showcase).
 */
public class ProductEntity {
    private long id;
    private String name;
    /**
     * Each field is read under the key Gson derives from its name, so detailUrl comes from
     * "detail_url" and salesCount from "sales_count".
     */
    private String bn;
    private String desc;
    private String detailUrl;
    private String shareUrl;
    private String thumbnail;
    /**
     * Amounts are BigDecimal, so they carry no binary rounding; absent ones are null.
     */
    private BigDecimal price;
    private BigDecimal marketPrice;
    private BigDecimal freight;
    private int quantity;
    private int salesCount;
    private int status;
    private Date createdAt;
    private Date updatedAt;
    private Date listAt;
    private ProductCategoryEntity category;
    /**
     * Each collection stays null when its key is absent, because none is given a default.
     */
    private List<String> images;
    /**
     * props is read from a JSON object whose values must all be strings; a nested object as a
     * value makes Gson's parse fail.
     */
    private Map<String, String> props;
    private List<SkuEntity> skus;
    private List<SpecEntity> specs;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBn() {
        return bn;
    }

    public String getDesc() {
        return desc;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public BigDecimal getFreight() {
        return freight;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public int getStatus() {
        return status;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public Date getListAt() {
        return listAt;
    }

    public ProductCategoryEntity getCategory() {
        return category;
    }

    public List<String> getImages() {
        return images;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public List<SkuEntity> getSkus() {
        return skus;
    }

    public List<SpecEntity> getSpecs() {
        return specs;
    }
}
