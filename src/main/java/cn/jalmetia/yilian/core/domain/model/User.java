/*
 * Holds the profile of one user: an id, login and contact strings, an access token, an avatar,
 * timestamps and four order counters. The counters are plain ints set from outside. Nothing here
 * adds them up or keeps them consistent with each other.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The signed-in user.
 */
public class User implements Serializable {
    private long id;
    private String login;
    private String nickName;
    private String cellphone;
    private String email;
    /**
     * Held as a plain non-transient string field, so it is part of the object's serialized form
     * along with every other field.
     */
    private String accessToken;
    private String avatar;
    /**
     * The Dates are stored by reference, so changing a Date object after passing it in changes
     * this user's value too.
     */
    private Date createdAt;
    private Date updatedAt;
    /**
     * Each counter defaults to 0 when unset and is updated only through its own setter.
     */
    private int pendingOrdersCount;
    private int paidOrdersCount;
    private int shippingOrdersCount;
    private int finishedOrdersCount;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public Date getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public int getPendingOrdersCount() {
        return pendingOrdersCount;
    }

    public void setPendingOrdersCount(int pendingOrdersCount) {
        this.pendingOrdersCount = pendingOrdersCount;
    }

    public int getPaidOrdersCount() {
        return paidOrdersCount;
    }

    public void setPaidOrdersCount(int paidOrdersCount) {
        this.paidOrdersCount = paidOrdersCount;
    }

    public int getShippingOrdersCount() {
        return shippingOrdersCount;
    }

    public void setShippingOrdersCount(int shippingOrdersCount) {
        this.shippingOrdersCount = shippingOrdersCount;
    }

    public int getFinishedOrdersCount() {
        return finishedOrdersCount;
    }

    public void setFinishedOrdersCount(int finishedOrdersCount) {
        this.finishedOrdersCount = finishedOrdersCount;
    }
}
