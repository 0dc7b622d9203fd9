/*
 * Uploads one file path on its own thread through the shared UploadImgToSFTP instance. Calling
 * start() rather than run() keeps the caller from blocking.
 */
package com.belsara.jfmember.method;

import com.belsara.jfmember.util.UploadImgToSFTP;

public class UploadImgThread extends Thread {

    private String path;
    public UploadImgThread(String path) {
        this.path = path;
    }

    @Override
    public void run() {
        UploadImgToSFTP imgToSFTP = UploadImgToSFTP.getInatance();
        imgToSFTP.upload(path);
    }

}
