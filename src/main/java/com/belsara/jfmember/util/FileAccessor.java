package com.belsara.jfmember.util;

import android.content.Context;

import com.belsara.jfmember.core.CCPAppManager;

/**
 * Paths of the folders the app writes files to.
 */
public class FileAccessor {

    /**
     * Folder for temporary files such as a picked picture before upload.
     */
    public static String Temporary;

    /**
     * Creates the folders; CCPAppManager.setContext must have run.
     */
    public static void initFileAccess() {
        Temporary = CCPAppManager.getContext().getDir("temporary", Context.MODE_PRIVATE).getAbsolutePath();
    }
}
