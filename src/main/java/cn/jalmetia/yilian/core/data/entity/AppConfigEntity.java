/*
 * Is both a DBFlow table row and a Gson model for the app configuration. versionCode, not id, is
 * the primary key, so there is one row per version code, and saving another config with the same
 * version code overwrites that row. The module list is kept in memory only; modulesJson is the
 * stored copy, and setModules does not update it, so callers keep the two in step.
 */
package cn.jalmetia.yilian.core.data.entity;

import cn.jalmetia.yilian.core.data.database.AppDatabase;

import com.google.gson.annotations.SerializedName;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ModelContainer;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;
import java.util.List;

/**
 * The app config: comp token, payment switch, splash image and module tree (raw/init,
 * system/modules/update). The modules are no column: they are stored as JSON in modulesJson. Read
 * by a plain Gson too, so multi-word keys are named explicitly.
 */
@ModelContainer
@Table(database = AppDatabase.class)
public class AppConfigEntity extends BaseModel {
    /**
     * An ordinary column: two configs with the same id but different version codes are stored as
     * separate rows.
     */
    @Column
    private long id;
    /**
     * With the version code as the key, a config for a new app version is saved as a new row, not
     * over the old one.
     */
    @PrimaryKey
    @Column
    @SerializedName("version_code")
    private int versionCode;
    @Column
    @SerializedName("comp_token")
    private String compToken;
    @Column
    private String theme;
    @Column
    private boolean payment;
    @Column
    @SerializedName("splash_image")
    private String splashImage;
    @Column
    @SerializedName("updated_at")
    private Date updatedAt;
    /**
     * This is the module list's only stored form, so modules must be serialized into this string
     * before saving and parsed back after loading.
     */
    @Column
    @SerializedName("modules_json")
    private String modulesJson;

    /**
     * Has no column annotation, so DBFlow skips it; Gson still reads and writes it under the key
     * "modules".
     */
    private List<ModuleEntity> modules;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getCompToken() {
        return compToken;
    }

    public void setCompToken(String compToken) {
        this.compToken = compToken;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public boolean isPayment() {
        return payment;
    }

    public void setPayment(boolean payment) {
        this.payment = payment;
    }

    public String getSplashImage() {
        return splashImage;
    }

    public void setSplashImage(String splashImage) {
        this.splashImage = splashImage;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getModulesJson() {
        return modulesJson;
    }

    public void setModulesJson(String modulesJson) {
        this.modulesJson = modulesJson;
    }

    public List<ModuleEntity> getModules() {
        return modules;
    }

    public void setModules(List<ModuleEntity> modules) {
        this.modules = modules;
    }
}
