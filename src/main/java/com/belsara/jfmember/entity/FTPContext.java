/*
 * Serializable holder of four SFTP connection strings, each returned unchanged by its getter.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * SFTP服务器地址(sftp://host/)、端口、用户与密码
 */
public class FTPContext implements Serializable {

    private String sFtpAddress;
    /**
     * Kept as text, so convert it before using it as a number; for example, Integer.parseInt("22")
     * gives 22. A null or non-numeric value makes that call throw NumberFormatException.
     */
    private String sFtpPort;
    private String sFtpUser;
    private String sFtpPWD;

    public String getsFtpAddress() {
        return sFtpAddress;
    }

    public void setsFtpAddress(String sFtpAddress) {
        this.sFtpAddress = sFtpAddress;
    }

    public String getsFtpPort() {
        return sFtpPort;
    }

    public void setsFtpPort(String sFtpPort) {
        this.sFtpPort = sFtpPort;
    }

    public String getsFtpUser() {
        return sFtpUser;
    }

    public void setsFtpUser(String sFtpUser) {
        this.sFtpUser = sFtpUser;
    }

    public String getsFtpPWD() {
        return sFtpPWD;
    }

    public void setsFtpPWD(String sFtpPWD) {
        this.sFtpPWD = sFtpPWD;
    }
}
