package com.belsara.jfmember.util;

import android.content.Context;

import java.io.File;

import org.xutils.x;

/**
 * The app's own folders.
 */
public class UtilFile {

    private static UtilFile instance;

    public static UtilFile getInstance() {
        if (instance == null) {
            instance = new UtilFile();
        }
        return instance;
    }

    /**
     * The folder of the local database, created if missing. Needs x.Ext.init first.
     */
    public File creatDb() {
        return x.app().getDir("db", Context.MODE_PRIVATE);
    }
}
