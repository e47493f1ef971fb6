/*
 * Serializable map position record: an id, address, name, postcode, telephone and a coordinate
 * pair, with plain accessors only.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 地图位置model
 */
public class PoiModel implements Serializable {
    private long id;
    private String address;
    private String name;
    private String postcode;
    private String telephone;
    /**
     * lat and lng are primitive doubles, so an unset position reads as 0.0, 0.0 rather than null;
     * callers cannot tell "unset" from a real zero coordinate.
     */
    private double lat;
    private double lng;

    public PoiModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
