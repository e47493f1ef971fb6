/*
 * Holds the company contact details of the about page. It has no setters, so only reflection-based
 * deserialization fills it, and any field missing from the input stays null, or 0 for id.
 */
package cn.jalmetia.yilian.core.data.entity;

/**
 * Company contact details of an about module (modules/about).
 */
public class AboutEntity {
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

    public String getTelephone() {
        return telephone;
    }

    public String getWeixin() {
        return weixin;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getContact() {
        return contact;
    }

    public String getCopyright() {
        return copyright;
    }

    public String getDesc() {
        return desc;
    }

    public String getQq() {
        return qq;
    }

    public String getWeibo() {
        return weibo;
    }
}
