/*
 * Holds a demand post as Gson reads it, field by field, with no logic of its own. Under
 * RestClient's snake_case naming each key is the field name split at its capitals, so availableTo
 * comes from "available_to" and purchaseLocation from "purchase_location".
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * A demand (purchase request) post (news/demands/show).
 */
public class DemandEntity {
    private long id;
    /**
     * The three dates are parsed with RestClient's "yyyy-MM-dd HH:mm:ss" format and stay null when
     * the key is absent or null.
     */
    private Date availableTo;
    private Date supplyAt;
    private Date releasedAt;
    /**
     * A missing quantity reads as 0, since an int cannot be null.
     */
    private int quantity;
    /**
     * The two phone fields are separate strings, and either may be null on its own.
     */
    private String telephone;
    private String cellphone;
    private String contact;
    private String contentUrl;
    private String location;
    private String packageDesc;
    /**
     * Price is kept as the server's text rather than a number, so nothing here parses or rounds
     * it.
     */
    private String price;
    private String produceMethod;
    private String produceTechnic;
    private String productColor;
    private String productUsage;
    private String purchaseLocation;
    private String purchaseType;
    private String supplyAddress;
    private String title;
    private String productSpec;

    public long getId() {
        return id;
    }

    public Date getAvailableTo() {
        return availableTo;
    }

    public Date getSupplyAt() {
        return supplyAt;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getContact() {
        return contact;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getLocation() {
        return location;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public String getPrice() {
        return price;
    }

    public String getProduceMethod() {
        return produceMethod;
    }

    public String getProduceTechnic() {
        return produceTechnic;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductUsage() {
        return productUsage;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public String getSupplyAddress() {
        return supplyAddress;
    }

    public String getTitle() {
        return title;
    }

    public String getProductSpec() {
        return productSpec;
    }
}
