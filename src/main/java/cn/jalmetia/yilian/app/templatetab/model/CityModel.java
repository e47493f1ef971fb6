/*
 * A Serializable bean for one city with an id, a code and a name. Fields hold 0 or null until
 * their setters run, and the class mirrors AreaModel.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.io.Serializable;

/**
 * 市model
 */
public class CityModel implements Serializable {
    private long id;
    private String code;
    private String name;

    public CityModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
