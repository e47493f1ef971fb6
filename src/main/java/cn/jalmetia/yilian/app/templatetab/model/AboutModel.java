/*
 * Holds the company contact details for the about screen, plus the installed version read from
 * App. It is Serializable, so it can travel in an Intent extra or a Bundle.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import cn.jalmetia.yilian.app.App;

import java.io.Serializable;

/**
 * 关于我们model
 */
public class AboutModel implements Serializable {
    private long id;
    private String telephone;
    private String companyName;
    private String contact;
    private String desc;

    public AboutModel() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * The installed app's version, e.g. "V1.0", shown beside the company details.
     */
    public String getVersionName() {
        // The version is not a field, so it is never serialized with the model and is read afresh
        // from App on each call.
        return App.getInstance().getVersionName();
    }
}
