/*
 * Serves both as the user object Gson reads from the server and as a DBFlow row in AppDatabase, so
 * one instance can be parsed and then stored with BaseModel's save. Because @Table gives no name
 * here, unlike on the city and province tables, DBFlow names the table after the class.
 */
package cn.jalmetia.yilian.core.data.entity;

import cn.jalmetia.yilian.core.data.database.AppDatabase;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.ModelContainer;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.util.Date;

/**
 * The logged-in user as the server sends it (users/*), stored locally by id and access token.
 */
@ModelContainer
@Table(database = AppDatabase.class)
public class UserEntity extends BaseModel {
    /**
     * id and accessToken are both marked as primary keys, so DBFlow keys the row on the pair.
     * Saving the same id with a new token therefore inserts a second row instead of replacing the
     * first.
     */
    @PrimaryKey
    @Column
    private long id;
    @Column
    private String login;
    @Column
    private String nickName;
    @Column
    private String cellphone;
    @Column
    private String email;
    @PrimaryKey
    @Column
    private String accessToken;
    @Column
    private String avatar;
    /**
     * DBFlow stores Date columns through its built-in Date converter; from the server they are
     * parsed with RestClient's date format.
     */
    @Column
    private Date createdAt;
    @Column
    private Date updatedAt;
    /**
     * The four order counters are ints that read 0 when the server omits them, and a later load
     * returns whatever value was last saved.
     */
    @Column
    private int pendingOrdersCount;
    @Column
    private int paidOrdersCount;
    @Column
    private int shippingOrdersCount;
    @Column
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

    /**
     * A loaded user can be changed through the setters and saved again; because the token is part
     * of the key, changing it makes that save write a row under the new pair.
     */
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
