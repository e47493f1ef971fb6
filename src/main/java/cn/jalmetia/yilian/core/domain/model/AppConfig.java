/*
 * Serializable holder for app-wide settings, including a company token, a payment flag, a splash
 * image, an update time and a list of modules. Values arrive through setters; several fields have
 * no getter, and the remaining getters return the stored objects themselves.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * App configuration: company token, payment switch, splash image and the module tree.
 */
public class AppConfig implements Serializable {
    private long id;
    private int versionCode;
    private String compToken;
    private String theme;
    /**
     * payment is a primitive boolean, so it reads false until setPayment is called.
     */
    private boolean payment;
    private String splashImage;
    private Date updatedAt;
    private List<Module> modules;

    /**
     * id, versionCode and theme can be set but have no getters in this class.
     */
    public void setId(long id) {
        this.id = id;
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

    /**
     * Returns the stored list itself, so changes made through it alter this config.
     */
    public List<Module> getModules() {
        return modules;
    }

    public void setModules(List<Module> modules) {
        this.modules = modules;
    }
}
