/*
 * Serializable bean whose getters return what the setters stored, with no checks; it can travel in
 * an Intent extra or a Bundle.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 最新版本：版本号、版本名和安装包下载地址
 */
public class AppVersionContext implements Serializable {

    /**
     * Defaults to 0 if never set; the two strings default to null.
     */
    private int versionCode;
    private String versionName;
    private String downloadUrl;

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
