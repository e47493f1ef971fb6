/*
 * Holds a delivery address as read from the server, with nested province, city and area objects.
 * It is read-only, with fields filled through deserialization, and any absent value stays null,
 * false or 0.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/**
 * A delivery address with its province, city and area (logistics/addresses/*).
 */
public class AddressEntity {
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
    /**
     * The getter is named isDefault, matching the boolean field.
     */
    private boolean isDefault;
    /**
     * The nested region objects are plain values here; they are not loaded from the local region
     * tables.
     */
    private ProvinceEntity province;
    private CityEntity city;
    private AreaEntity area;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getCellphone() {
        return cellphone;
    }

    public String getDetail() {
        return detail;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getQq() {
        return qq;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public ProvinceEntity getProvince() {
        return province;
    }

    public CityEntity getCity() {
        return city;
    }

    public AreaEntity getArea() {
        return area;
    }
}
