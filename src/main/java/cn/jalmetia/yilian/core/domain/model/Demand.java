/*
 * Serializable holder for one purchase demand post: three dates, a quantity, contact numbers, a
 * content URL and many descriptive strings about the product and purchase. Every field has a plain
 * getter and setter with no checks or conversion. No serialVersionUID is declared, so Java derives
 * one from the fields; adding, removing or retyping a field changes it, and previously serialized
 * demands can then no longer be read.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A purchase demand post.
 */
public class Demand implements Serializable {
    private long id;
    /**
     * availableTo, supplyAt and releasedAt are stored and returned as the same Date objects, so
     * mutating one from outside changes this demand.
     */
    private Date availableTo;
    private Date supplyAt;
    private Date releasedAt;
    /**
     * quantity is an int and reads 0 when unset, while every other descriptive field is a String
     * that reads null.
     */
    private int quantity;
    /**
     * telephone and cellphone are independent fields; a caller that wants one contact number has
     * to pick between them or fall back itself.
     */
    private String telephone;
    private String cellphone;
    private String contact;
    /**
     * contentUrl is stored as a plain string; nothing here validates or builds it.
     */
    private String contentUrl;
    private String location;
    private String packageDesc;
    /**
     * price is a String, unlike the BigDecimal prices of CartItem, so it is kept as received and
     * must be parsed before any arithmetic.
     */
    private String price;
    /**
     * produceMethod and produceTechnic are separate strings, each null until set.
     */
    private String produceMethod;
    private String produceTechnic;
    private String productColor;
    private String productUsage;
    private String purchaseLocation;
    /**
     * purchaseType is a String rather than an enum, so this class enforces no set of allowed
     * values.
     */
    private String purchaseType;
    private String supplyAddress;
    private String title;
    private String productSpec;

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

    public Date getSupplyAt() {
        return supplyAt;
    }

    public void setSupplyAt(Date supplyAt) {
        this.supplyAt = supplyAt;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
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

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProduceMethod() {
        return produceMethod;
    }

    public void setProduceMethod(String produceMethod) {
        this.produceMethod = produceMethod;
    }

    public String getProduceTechnic() {
        return produceTechnic;
    }

    public void setProduceTechnic(String produceTechnic) {
        this.produceTechnic = produceTechnic;
    }

    public String getProductColor() {
        return productColor;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public String getProductUsage() {
        return productUsage;
    }

    public void setProductUsage(String productUsage) {
        this.productUsage = productUsage;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        this.purchaseLocation = purchaseLocation;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getSupplyAddress() {
        return supplyAddress;
    }

    public void setSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }
}
