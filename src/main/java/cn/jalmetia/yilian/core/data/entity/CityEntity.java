/*
 * Maps one row of the DBFlow table "city" in AppDatabase to an object. DBFlow's generated adapter
 * reads and writes the four private columns through these getters and setters, and BaseModel gives
 * each row its own save, update and delete.
 */
package cn.jalmetia.yilian.core.data.entity;

import cn.jalmetia.yilian.core.data.database.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ModelContainer;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A city row of the bundled region data, linked to its province by provincecode.
 */
@ModelContainer
@Table(database = AppDatabase.class, name = "city")
public class CityEntity extends BaseModel {
    /**
     * As the only primary key, the id decides whether save() updates an existing row or inserts a
     * new one, so saving a city whose id is already stored overwrites that row.
     */
    @PrimaryKey
    @Column
    private long id;
    @Column
    private String name;
    @Column
    private String code;
    @Column
    private String provincecode;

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

    public String getProvincecode() {
        return provincecode;
    }

    public void setProvincecode(String provincecode) {
        this.provincecode = provincecode;
    }
}
