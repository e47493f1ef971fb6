/*
 * Holds a supply post as Gson reads it, with no logic of its own. Keys follow RestClient's
 * snake_case naming, so companyAddress comes from "company_address" and produceLocation from
 * "produce_location".
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * A supply (offer) post (news/supplies/show).
 */
public class SupplyEntity {
    private long id;
    private String title;
    /**
     * Price is kept as the server's text and is never parsed as a number here.
     */
    private String price;
    private String brand;
    /**
     * cellphone and telephone are separate strings, and either may be null.
     */
    private String cellphone;
    private String companyAddress;
    private String companyName;
    private String companySite;
    private String contact;
    private String contentUrl;
    private String location;
    private String produceLocation;
    private String productName;
    private String productSpec;
    private String productType;
    private String telephone;
    /**
     * limit and quantity are ints that read 0 when absent, so a 0 cannot tell an absent value from
     * a real zero.
     */
    private int limit;
    private int quantity;
    /**
     * Both dates use RestClient's date format and stay null when absent.
     */
    private Date availableTo;
    private Date releasedAt;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getBrand() {
        return brand;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanySite() {
        return companySite;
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

    public String getProduceLocation() {
        return produceLocation;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public String getProductType() {
        return productType;
    }

    public String getTelephone() {
        return telephone;
    }

    public int getLimit() {
        return limit;
    }

    public int getQuantity() {
        return quantity;
    }

    public Date getAvailableTo() {
        return availableTo;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }
}
