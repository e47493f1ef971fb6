/*
 * Carries one purchase demand for display: quantity, a price string, product attributes, contact
 * details, dates and a content path. Apart from getPrice, the accessors pass values through
 * unchanged. getPrice normalises the price for display and, as a side effect, sets hasPrice, so
 * isHasPrice reflects the state as of the last getPrice or setHasPrice call. The public *Text
 * fields are fixed row labels shown beside the values, so reading hasPrice is only meaningful
 * after the price has been read.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 需求model
 */
public class DemandModel {
    private long id; // 需求实体表ID
    private int quantity; // 需求采购数量

    private String price; // 报价
    private boolean hasPrice; // 是否有报价（面议时为false）

    private String purchaseType; // 采购类型
    private String purchaseLocation; // 采购所在地

    private String packageDesc; // 包装说明
    private String productColor; // 产品颜色
    private String productSpec; // 产品规格

    private String productUsage; // 产品用途
    private String produceMethod; // 加工方式
    private String produceTechnic; // 加工工艺

    private String location; // 需求所在地（发布者所在地）
    private String contact; // 需求联系人
    private String telephone; // 联系电话

    private String cellphone; // 手机
    private Date availableTo; // 有效期至
    private String supplyAddress; // 期望供应商所在地
    private Date supplyAt; // 期望收货时间

    private String contentUrl; // 静态化内容路径

    private String title; // 标题
    private Date releasedAt; // 发布时间


    /**
     * The labels are padded with full-width spaces to the six-character width of the longest one,
     * e.g. "需求数量" plus two padding spaces. The supply address label instead breaks onto a second
     * line with a newline.
     */
    public String quantityText = "需求数量　　";
    public String purchaseTypeText = "采购类型　　";
    public String purchaseLocationText = "采购所在地　";
    public String packageDescText = "包装说明　　";
    public String productColorText = "规格　　　　";
    public String productSpecText = "规格　　　　";
    public String productUsageText = "产品用途　　";
    public String produceMethodText = "加工方式　　";
    public String produceTechnicText = "加工工艺　　";
    public String locationText = "所在地　　　";
    public String telephoneText = "联系电话　　";
    public String availableToText = "有效期至　　";
    public String supplyAddressText = "期望供应商所\n在地";
    public String supplyAtText = "期望收货时间";

    public DemandModel() {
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

    /**
     * Reading the price also writes hasPrice, so this getter changes state. The negotiable marker
     * is returned exactly as stored and clears the flag.
     */
    public String getPrice() {
        if ("面议".equals(price)) {
            hasPrice = false;
            return price;
        }
        hasPrice = true;

        // Examples: "12.345" gives "12.35", "8" gives "8.00", and "0.004" gives "0.00", each with
        // hasPrice set to true.
        BigDecimal currPrice;
        // A null or empty price shows as "0.00" and still counts as having a price.
        if (price == null || "".equals(price)) {
            currPrice = new BigDecimal(0.0);
        } else {
            // A non-numeric string makes the BigDecimal constructor throw NumberFormatException.
            // It is not caught here, so it reaches whoever reads the price, and hasPrice has
            // already been set to true by then.
            currPrice = new BigDecimal(price);
        }
        // 四舍五入 保留两位小数
        return currPrice.setScale(2, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * False until getPrice or setHasPrice runs, since the field has no initializer. Any later
     * getPrice call overwrites a value set through setHasPrice.
     */
    public boolean isHasPrice() {
        return hasPrice;
    }

    public void setHasPrice(boolean hasPrice) {
        this.hasPrice = hasPrice;
    }

    /**
     * Stores the raw string. Formatting and the hasPrice flag are applied only when getPrice is
     * read.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        this.purchaseLocation = purchaseLocation;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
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

    public String getSupplyAddress() {
        return supplyAddress;
    }

    public void setSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
    }

    public Date getSupplyAt() {
        return supplyAt;
    }

    public void setSupplyAt(Date supplyAt) {
        this.supplyAt = supplyAt;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }
}
