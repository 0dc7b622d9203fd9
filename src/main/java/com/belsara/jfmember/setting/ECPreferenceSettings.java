package com.belsara.jfmember.setting;

/**
 * Instant-messaging settings: each constant pairs a preference key with its default value.
 */
public enum ECPreferenceSettings {
    /**
     * Id of the contact whose chat is open; empty when none is.
     */
    SETTING_CHATTING_CONTACTID("com.belsara.jfmember_chatting_contactid", ""),
    /**
     * App key and token the IM service is logged in with.
     */
    SETTINGS_APPKEY("com.belsara.jfmember_appkey", "jfmember-im-appkey"),
    SETTINGS_TOKEN("com.belsara.jfmember_token", "jfmember-im-token");

    private final String mId;
    private final Object mDefaultValue;

    ECPreferenceSettings(String id, Object defaultValue) {
        mId = id;
        mDefaultValue = defaultValue;
    }

    public String getId() {
        return mId;
    }

    public Object getDefaultValue() {
        return mDefaultValue;
    }
}
