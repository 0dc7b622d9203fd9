package com.belsara.jfmember.core;

import android.content.Context;

import com.belsara.jfmember.entity.ClientUser;
import com.nostra13.universalimageloader.cache.disc.naming.FileNameGenerator;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

/**
 * Process-wide holder of the application context and the instant-messaging user.
 */
public class CCPAppManager {

    /**
     * Names image-cache files by the MD5 of their URL.
     */
    public static FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();

    private static Context mContext;
    private static ClientUser mClientUser;

    public static Context getContext() {
        return mContext;
    }

    public static void setContext(Context context) {
        mContext = context;
    }

    /**
     * The user SDKCoreHelper.init logs in with; null until set.
     */
    public static ClientUser getClientUser() {
        return mClientUser;
    }

    public static void setClientUser(ClientUser user) {
        mClientUser = user;
    }
}
