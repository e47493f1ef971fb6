/*
 * Holds a user's profile, login fields and order counts, and validates form input for login,
 * registration, nickname, email and password changes. Each validate method replaces the errors map
 * with a fresh one and records at most one message, because its checks form an else-if chain. It
 * returns true when no message was recorded. errorMessage reports that message, so it only means
 * something after the validate call it should explain; showName picks the name to display.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import cn.jalmetia.yilian.app.utils.tools.StringUtil;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户信息
 *
 */

public class UserModel implements Serializable {

    private long id;
    private String login;
    private String nickName;
    private String avatar;
    private String cellphone;
    private String password;
    private String email;
    /**
     * Outcome of the latest validate call, keyed by field name in insertion order; null until one
     * has run.
     */
    private LinkedHashMap<String, String> errors;
    private int pendingOrdersCount;//待支付订单数量
    private int paidOrdersCount;//交易中（待发货）订单数量
    private int shippingOrdersCount;//交易中（已发货）订单数量
    private int finishedOrdersCount;//已结束订单数量

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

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

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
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

    /**
     * Returns the first stored message, which with the single-entry maps built here is the only
     * one; it is null both before any validation and after one that passed.
     */
    public String errorMessage() {
        return errors != null && !errors.isEmpty() ? errors.entrySet().iterator().next().getValue() : null;
    }

    /**
     * Checks stop at the first failure, in the order empty phone, phone format via
     * StringUtil.testPhone, empty password; the password's content is not tested here.
     */
    public boolean validateLogin() {
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(cellphone)) {
            errors.put("cellphone", "请输入手机号码");
        } else if (!StringUtil.testPhone(cellphone)) {
            errors.put("cellphone", "请输入正确的手机号码");
        } else if (StringUtil.isEmpty(password)) {
            errors.put("password", "请输入密码");
        }

        return errors.isEmpty();
    }

    /**
     * 验证验证码获取的手机号码
     *
     * @return
     */
    public boolean validateRegistCode() {
        // Only the phone number is tested; the password field is ignored.
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(cellphone)) {
            errors.put("cellphone", "请输入手机号码");
        } else if (!StringUtil.testPhone(cellphone)) {
            errors.put("cellphone", "请输入正确的手机号码");
        }

        return errors.isEmpty();
    }

    /**
     * Runs the same phone checks as validateLogin, then requires the password to be present and to
     * pass the complexity pattern.
     */
    public boolean validateRegist() {
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(cellphone)) {
            errors.put("cellphone", "请输入手机号码");
        } else if (!StringUtil.testPhone(cellphone)) {
            errors.put("cellphone", "请输入正确的手机号码");
        } else if (StringUtil.isEmpty(password)) {
            errors.put("password", "请设置登录密码");
        } else {
            // The lookahead group, evaluated at the start, requires either a digit and a non-digit
            // or a letter and a non-letter somewhere in the input, and ^.{6,10}$ limits the length
            // to 6 to 10 characters other than line terminators. For example "abc123" passes,
            // "123456" fails (no non-digit and no letter) and "abcdef" fails (no digit and no
            // non-letter), while "ab!@#$" passes through the letter and non-letter branch.
            Pattern p = Pattern.compile("((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))^.{6,10}$");//复杂度判断
            Matcher m = p.matcher(password);
            if (!m.matches()) {
                errors.put("password", "请输入正确规则的密码：密码长度6~10位，数字、字母、字符至少包含两种");
            }
        }

        return errors.isEmpty();
    }

    /**
     * 验证修改后的昵称
     *
     * @return
     */
    public boolean validateModifyNickName() {
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(nickName)) {
            errors.put("nickName", "请输入昵称");
        }

        return errors.isEmpty();
    }

    /**
     * 验证修改后的邮箱
     *
     * @return
     */
    public boolean validateModifyEmail() {
        // Presence is tested before StringUtil.isEmail, so the format check only runs on a
        // non-empty value.
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(email)) {
            errors.put("nickName", "请输入邮箱");
        } else if (!StringUtil.isEmail(email)) {
            errors.put("nickName", "请输入正确格式的邮箱");
        }

        return errors.isEmpty();
    }

    /**
     * 验证修改登录密码
     *
     * @return
     */
    public boolean validateModifyPassword(String pass, String firstPass, String surePass) {
        // The original password is only checked for presence. The new and confirmation entries
        // must be present and equal by String.equals before the new one is tested against the
        // complexity pattern.
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(pass)) {
            errors.put("password", "原密码不能为空");
        } else if (StringUtil.isEmpty(firstPass)) {
            errors.put("password", "新密码不能为空");
        } else if (StringUtil.isEmpty(surePass)) {
            errors.put("password", "确认密码不能为空");
        } else if (!firstPass.equals(surePass)) {
            errors.put("password", "两次输入密码不一致");
        } else {
            // Both entries are equal at this point, so testing firstPass covers surePass too.
            Pattern p = Pattern.compile("((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))^.{6,10}$");//复杂度判断
            Matcher m = p.matcher(firstPass);
            if (!m.matches()) {
                errors.put("password", "请输入正确规则的密码：密码长度6~10位，数字、字母、字符至少包含两种");
            }
        }

        return errors.isEmpty();
    }

    /**
     * 验证找回密码密码
     *
     * @return
     */
    public boolean validateModifyPassword(String firstPass, String surePass) {
        // Same chain as the three-argument overload, without the original-password check.
        errors = new LinkedHashMap<>();
        if (StringUtil.isEmpty(firstPass)) {
            errors.put("password", "密码不能为空");
        } else if (StringUtil.isEmpty(surePass)) {
            errors.put("password", "确认密码不能为空");
        } else if (!firstPass.equals(surePass)) {
            errors.put("password", "两次输入密码不一致");
        } else {
            Pattern p = Pattern.compile("((?=.*\\d)(?=.*\\D)|(?=.*[a-zA-Z])(?=.*[^a-zA-Z]))^.{6,10}$");//复杂度判断
            Matcher m = p.matcher(firstPass);
            if (!m.matches()) {
                errors.put("password", "请输入正确规则的密码：密码长度6~10位，数字、字母、字符至少包含两种");
            }
        }

        return errors.isEmpty();
    }

    /**
     * 展示昵称
     *
     * @return
     */
    public String showName() {
        // Falls back to the phone number when the nickname is empty.
        return StringUtil.isEmpty(nickName) ? cellphone : nickName;
    }
}
