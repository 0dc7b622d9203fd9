package com.belsara.jfmember.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Reads the app settings from assets/app.properties.
 */
public class UtilProperties {

    private static final String FILE_NAME = "app.properties";
    private static UtilProperties instance;

    public static UtilProperties getInstance() {
        if (instance == null) {
            instance = new UtilProperties();
        }
        return instance;
    }

    /**
     * Returns {base db version, download db version, base URL}, or null when the file can't be
     * read. A missing key gives null in its place.
     */
    public String[] getProperties(Context context) {
        Properties properties = new Properties();
        try {
            InputStream in = context.getAssets().open(FILE_NAME);
            try {
                properties.load(in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return new String[]{properties.getProperty("base_db_version"),
                properties.getProperty("download_db_version"), properties.getProperty("base_url")};
    }
}
