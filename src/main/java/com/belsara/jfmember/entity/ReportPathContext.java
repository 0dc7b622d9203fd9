/*
 * Pairs an FTPContext with a target directory string; both are null until set, so a caller needs
 * both setters run before using them together.
 */
package com.belsara.jfmember.entity;

import java.io.Serializable;

/**
 * 上传报告用的SFTP服务器与目录
 */
public class ReportPathContext implements Serializable {

    private FTPContext ftp;
    private String path;

    public FTPContext getFtp() {
        return ftp;
    }

    public void setFtp(FTPContext ftp) {
        this.ftp = ftp;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
