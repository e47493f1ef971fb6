/*
 * Holds a named location with its address, contact details and coordinates.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * A shop location of a map module (modules/map).
 */
public class PoiEntity {
    private long id;
    private String name;
    private String address;
    private String postcode;
    private String telephone;
    /**
     * lat and lng are doubles that default to 0, so a location sent without coordinates reads as
     * 0, 0 rather than failing to parse.
     */
    private double lat;
    private double lng;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPostcode() {
        return postcode;
    }

    public String getTelephone() {
        return telephone;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }
}
