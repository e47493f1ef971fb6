/*
 * Carries one supply post as flat data: an id, an availability end date, a release date, two int
 * counts, and many contact, company and product description strings. No field is validated or
 * derived from another, so values arrive and leave exactly as the filler set them.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A supply post.
 */
public class Supply implements Serializable {
    private long id;
    /**
     * availableTo and releasedAt are independent, and the class does not check that availableTo
     * comes after releasedAt.
     */
    private Date availableTo;
    private Date releasedAt;
    /**
     * Both ints default to 0 when unset, so a 0 cannot be told apart from a missing value.
     */
    private int limit;
    private int quantity;
    /**
     * Held as text rather than a number, so it may carry any wording. Callers that need arithmetic
     * must parse it and handle text that is not a number.
     */
    private String price;
    private String brand;
    /**
     * cellphone and telephone are two separate fields, and neither falls back to the other when
     * empty.
     */
    private String cellphone;
    private String companyAddress;
    private String companyName;
    private String companySite;
    private String contact;
    /**
     * Stored as a plain string with no URL parsing, so a malformed value is kept unchanged.
     */
    private String contentUrl;
    private String location;
    /**
     * location and produceLocation are independent strings; setting one does not affect the other.
     */
    private String produceLocation;
    private String productName;
    private String productSpec;
    private String productType;
    private String telephone;
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Date getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(Date availableTo) {
        this.availableTo = availableTo;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
