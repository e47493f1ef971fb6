/*
 * Serializable holder for one delivery address: contact name and numbers, text parts of the
 * address, timestamps, a default flag and its area, city and province objects. All state is set
 * through setters, and getters return the stored references.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A delivery address of the user, with its region.
 */
public class Address implements Serializable {
    private long id;
    private String name;
    private String address;
    private String cellphone;
    private String detail;
    private String postcode;
    private String weixin;
    private String qq;
    private Date createdAt;
    private Date updatedAt;
    private boolean isDefault;
    private Area area;
    private City city;
    private Province province;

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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    /**
     * Both timestamps keep the caller's Date object, not a copy, so later changes to that Date
     * show here too.
     */
    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * The getter isDefault() with setDefault(boolean) forms a bean property named default, while
     * the field keeps the is prefix.
     */
    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * area, city and province are separate objects that stay null until set; nothing here checks
     * that they belong to one another.
     */
    public Area getArea() {
        return area;
    }

    public void setArea(Area area) {
        this.area = area;
    }

    public City getCity() {
        return city;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public Province getProvince() {
        return province;
    }

    public void setProvince(Province province) {
        this.province = province;
    }
}
