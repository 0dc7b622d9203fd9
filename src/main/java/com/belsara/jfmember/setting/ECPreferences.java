package com.belsara.jfmember.setting;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsara.jfmember.core.CCPAppManager;

import java.io.InvalidClassException;

/**
 * The instant-messaging preferences file, opened with CCPAppManager's context.
 */
public class ECPreferences {

    private static final String FILE_NAME = "ec_preferences";

    public static SharedPreferences getSharedPreferences() {
        return CCPAppManager.getContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Boolean, Integer, Long or Float under the setting's key; commit writes at
     * once, otherwise the write is applied in the background. Any other type throws.
     */
    public static void savePreference(ECPreferenceSettings setting, Object value, boolean commit)
            throws InvalidClassException {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        if (value instanceof String) {
            editor.putString(setting.getId(), (String) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(setting.getId(), (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(setting.getId(), (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(setting.getId(), (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(setting.getId(), (Float) value);
        } else {
            throw new InvalidClassException("Unexpected preference type for " + setting.getId());
        }
        if (commit) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
