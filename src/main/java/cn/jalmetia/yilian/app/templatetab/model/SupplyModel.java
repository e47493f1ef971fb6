/*
 * Serializable supply listing record with plain fields plus display support. Public label fields
 * are padded to line up in the detail view. getPrice normalises the stored price text and, as a
 * side effect, records in hasPrice whether a real figure exists. A caller that reads isHasPrice
 * must therefore call getPrice first.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 供应model
 */
public class SupplyModel implements Serializable {
    private long id;
    private int quantity;
    /**
     * Named limit but used only as data here; the label limitText marks it as the minimum order
     * quantity.
     */
    private int limit;
    private String title;
    private String brand;
    private String productName;
    private String productType;
    private String productSpec;
    private String produceLocation;
    private String companyName;
    private String companyAddress;
    private String companySite;
    private String location;
    private String contact;
    private String telephone;
    private String cellphone;
    /**
     * May be null; no formatting happens in this class, unlike OrderModel.getCreateTime.
     */
    private Date availableTo;
    private String contentUrl;
    private Date releasedAt;
    /**
     * Written only by getPrice, never by a setter, so it stays false until getPrice has been
     * called.
     */
    private boolean hasPrice;
    private String price; // 报价，面议时为"面议"

    /**
     * Labels are padded with full-width spaces to six characters so that values line up, as in
     * DemandModel.
     */
    public String quantityText = "供应数量　　";
    /**
     * Public and mutable, so any caller can replace a label; each is six characters wide, padded
     * with U+3000 ideographic spaces.
     */
    public String limitText = "起订量　　　";
    public String brandText = "品牌　　　　";
    public String productTypeText = "产品类型　　";
    public String productSpecText = "规格　　　　";
    public String produceLocationText = "产地　　　　";
    public String companyNameText = "公司名称　　";
    public String companyAddressText = "公司地址　　";
    public String companySiteText = "公司网址　　";
    public String telephoneText = "联系电话　　";
    public String availableToText = "有效期至　　";

    public SupplyModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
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

    public Date getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(Date availableTo) {
        this.availableTo = availableTo;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public boolean isHasPrice() {
        return hasPrice;
    }

    /**
     * Like DemandModel.getPrice(): each call updates hasPrice, so isHasPrice() is only meaningful
     * after getPrice() has run. A negotiable price returns the marker text unchanged; any other
     * price is rounded to two decimals, null or empty showing as "0.00".
     */
    public String getPrice() {
        // The literal is tested first, so a null price never reaches equals on a null reference.
        if ("面议".equals(price)) {
            hasPrice = false;
            return price;
        }
        hasPrice = true;
        // Any text other than null, empty or the marker must parse as a decimal, or new BigDecimal
        // throws NumberFormatException out of this getter.
        BigDecimal currPrice = (price == null || "".equals(price)) ? BigDecimal.ZERO : new BigDecimal(price);
        // HALF_UP rounding at scale 2: "12.345" gives "12.35", "5" gives "5.00", "0.004" gives
        // "0.00".
        return currPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
