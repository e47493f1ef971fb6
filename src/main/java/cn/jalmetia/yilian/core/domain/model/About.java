/*
 * Plain serializable holder for company details, filled through setters and read through getters.
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing a field changes it, and stored instances of the old shape then fail to deserialize.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;

/**
 * Company information shown on the about module.
 */
public class About implements Serializable {
    private long id;
    private String telephone;
    private String weixin;
    private String companyAddress;
    private String companyName;
    private String contact;
    private String copyright;
    private String desc;
    private String qq;
    private String weibo;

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

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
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

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setQq(String qq) {
        this.qq = qq;
    }

    public void setWeibo(String weibo) {
        this.weibo = weibo;
    }
}
