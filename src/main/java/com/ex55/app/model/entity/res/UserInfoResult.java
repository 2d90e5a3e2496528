/*
 * Extends BaseResponse with a user's contact strings, pin, user name, security level, two
 * yes-or-no settings and two lists of history entries. Unlike the other fields, securityLevel and
 * both Boolean flags start with defaults, so a fresh instance reports WEAK and false rather than
 * null.
 */
package com.ex55.app.model.entity.res;

import java.util.List;

public class UserInfoResult<T> extends BaseResponse{
    private String email;
    private String phone;
    private String ex55Pin;
    /**
     * setSecurityLevel accepts null and replaces this default, so getSecurityLevel can return null
     * after such a call.
     */
    private SecurityLevel securityLevel = SecurityLevel.WEAK;

    private String userName;

    /**
     * These flags are Boolean wrappers initialized to false, yet their setters accept null. After
     * setIsBindingGoogle(null), unboxing getIsBindingGoogle() into a boolean throws
     * NullPointerException, and the same applies to isSetTradePasswrod.
     */
    private Boolean isBindingGoogle =false;

    /**
     * The history lists hold plain Object entries and are stored by reference. Callers must cast
     * each entry, and any later changes made through either list show in this object.
     */
    private List<Object> loginHistories;
    private List<Object> securitySettingsHistories;
    private Boolean isSetTradePasswrod =false;



    public String getEmail() {
        return email;
    }

    public String getEx55Pin() {
        return ex55Pin;
    }

    public Boolean getIsBindingGoogle() {
        return isBindingGoogle;
    }

    public Boolean getIsSetTradePasswrod() {
        return isSetTradePasswrod;
    }

    public List<Object> getLoginHistories() {
        return loginHistories;
    }

    public String getPhone() {
        return phone;
    }

    public SecurityLevel getSecurityLevel() {
        return securityLevel;
    }

    public List<Object> getSecuritySettingsHistories() {
        return securitySettingsHistories;
    }


    public String getUserName() {
        return userName;
    }


    public void setEmail(String email) {
        this.email = email;
    }

    public void setEx55Pin(String ex55Pin) {
        this.ex55Pin = ex55Pin;
    }

    public void setIsBindingGoogle(Boolean isBindingGoogle) {
        this.isBindingGoogle = isBindingGoogle;
    }

    public void setIsSetTradePasswrod(Boolean isSetTradePasswrod) {
        this.isSetTradePasswrod = isSetTradePasswrod;
    }

    public void setLoginHistories(List<Object> loginHistories) {
        this.loginHistories = loginHistories;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSecurityLevel(SecurityLevel securityLevel) {
        this.securityLevel = securityLevel;
    }

    public void setSecuritySettingsHistories(List<Object> securitySettingsHistories) {
        this.securitySettingsHistories = securitySettingsHistories;
    }


    public void setUserName(String userName) {
        this.userName = userName;
    }
}
