/*
 * Maps one district row of the bundled region data to the table "area", keyed by id.
 */
package cn.jalmetia.yilian.core.data.entity;

import cn.jalmetia.yilian.core.data.database.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ModelContainer;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * An area (district) row of the bundled region data, linked to its city by citycode.
 */
@ModelContainer
@Table(database = AppDatabase.class, name = "area")
public class AreaEntity extends BaseModel {
    /**
     * The primary key: saving a row with an id that already exists updates that row.
     */
    @PrimaryKey
    @Column
    private long id;
    @Column
    private String name;
    /**
     * code is this area's own code; citycode is a string whose value must match the parent city's
     * code for the link to hold.
     */
    @Column
    private String code;
    @Column
    private String citycode;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCitycode() {
        return citycode;
    }

    public void setCitycode(String citycode) {
        this.citycode = citycode;
    }
}
