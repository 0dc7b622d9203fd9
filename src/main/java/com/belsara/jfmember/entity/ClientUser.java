/*
 * Serializable holder of the IM login values that SDKCoreHelper.init reads and passes to
 * ECDevice.login.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 即时通讯登录用户：账号、昵称、应用Key与Token
 */
public class ClientUser implements Serializable {

    private String userId;
    private String userName;
    private String appKey;
    private String appToken;

    /**
     * Sets only userId. userName, appKey and appToken stay null until their setters run, and init
     * would then pass a null key and token to the login.
     */
    public ClientUser(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }
}
