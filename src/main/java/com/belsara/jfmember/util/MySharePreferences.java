/*
 * Stores app data in Android SharedPreferences files and reads it back: login state and question
 * ids in the "myAccount" file, a comma-joined search history in "mySearchHistory", a per-patient
 * daily dietary record in a file named by the patient id, and generic values in "rice". Every
 * method fetches its file into the shared static sharedPreferences field before use, so no call
 * order is needed between them. The search-history methods cooperate: saveSearchHistory appends
 * oldest-to-newest, getSearchHistory returns newest first, and updateSearchHistory reverses that
 * order back before re-saving.
 */
package com.belsara.jfmember.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsara.jfmember.JFMApplication;

import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;

/**
 * 會員登入用
 *
 */
public class MySharePreferences {

    /**
     * Reassigned by nearly every method to whichever file that method uses.
     */
    private static SharedPreferences sharedPreferences;
    private static MySharePreferences instance;
    private static String TYPE_OF_ACCOUNT = "myAccount";
    private static String TYPE_OF_SEARCHHISTORY = "mySearchHistory";

    public MySharePreferences() {
    }

    /**
     * Lazily creates one shared instance; the instance holds no state of its own.
     */
    public static MySharePreferences getInstance() {
        if (instance == null) {
            instance = new MySharePreferences();
            return instance;
        }
        return instance;
    }

    public void saveLoginState(int patid, String token){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_ACCOUNT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt("patid", patid);
        editor.putString("token",token);
        editor.commit();
    }

    public String [] getLoginState(){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_ACCOUNT, Context.MODE_PRIVATE);
        // The id is returned as text, so an absent login gives "0", and an absent token gives the
        // text "null".
        String [] loginState = {""+sharedPreferences.getInt("patid",0),sharedPreferences.getString("token","null")};
        return loginState;
    }

    public void delLoginState(){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_ACCOUNT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Clears the whole account file, which also removes question ids stored by saveQuestionid.
        editor.clear();
        editor.commit();
    }


    public void saveQuestionid(String questtype,String questionid){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_ACCOUNT, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(questtype, questionid);
        editor.commit();
    }

    public String getQuestionid(String questype){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_ACCOUNT, Context.MODE_PRIVATE);
        // "-1" is returned when no id was saved for that question type.
        return sharedPreferences.getString(questype, "-1");
    }

    /**
     * 將搜索紀錄存入share preference
     *
     * @param history
     */
    public static void saveSearchHistory(String history) {
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_SEARCHHISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // With no stored history the supplied default is returned, and the first branch then
        // stores the new entry alone.
        String ctr = sharedPreferences.getString("history","null");
        if(ctr == "null" || ctr ==null) {
            editor.putString("history", history);
        } else {
            String[] stored = ctr.split(",");
            for(String entry: stored){
                // The new entry is dropped if it contains any stored entry as a substring; for
                // example, with "ab" stored, "abc" is not saved.
                if(history.contains(entry))
                    return;
            }
            // At five entries or more the oldest is dropped before appending; e.g. "a,b,c,d,e"
            // plus "f" gives "b,c,d,e,f".
            if (stored.length >= 5) {
                ctr = "";
                for(int i=1; i<stored.length; i++){
                    ctr += stored[i] + ",";
                }
                ctr += history;
            } else {
                ctr += "," + history;
            }
            editor.putString("history",ctr);
        }
        editor.commit();

    }

    /**
     * 取得儲存在share preference的搜索紀錄
     */
    public static String[] getSearchHistory() {
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_SEARCHHISTORY, Context.MODE_PRIVATE);
        // When no history exists, this five-slot array keeps "null" at index 0 and nulls
        // elsewhere, so the reversed result is [null, null, null, null, "null"].
        String[] stored = new String[5];
        String ctr = sharedPreferences.getString("history","null");
        if(ctr == null || ctr == "null"){
            stored[0] = "null";
        }else
        {
           stored = ctr.split(",");
        }
        // Reverses to newest-first; for example, stored "a,b,c" returns ["c","b","a"].
        String[] reversed = new String[stored.length];
        for(int i=stored.length-1; i>=0; i--){
            reversed[stored.length-i-1] = stored[i];
        }
        return reversed;
    }

    /**
     * 刪除儲存在share preference的搜索紀錄
     */
    public static void delAllSearchHistory(){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(TYPE_OF_SEARCHHISTORY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.clear();
        editor.commit();
    }

    /**
     * 更新搜索紀錄
     */
    public static void updateSearchHistory(String [] s){
        delAllSearchHistory();
        // Input is expected newest-first, as getSearchHistory returns it, and is reversed so
        // re-saving rebuilds oldest-to-newest; for example, ["c","b","a"] is saved as a, b, c and
        // yields "a,b,c". Each entry still passes through saveSearchHistory's duplicate and
        // five-entry rules.
        String[] reversed = new String[s.length];
        for(int i=s.length-1; i>=0; i--){
            reversed[s.length-i-1] = s[i];
        }
        for(String entry : reversed) {
            saveSearchHistory(entry);
        }
    }

    /**
     * 將飲食紀錄存入share preference
     *
     * @param patId
     * @param idSet
     */
    public static void saveDietaryRecord(String patId,HashSet<String> idSet) {
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(patId, Context.MODE_PRIVATE);
        Calendar now = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the month part is one less than the calendar month.
        // Month and day take two digits each, so no two dates give the same text.
        String date = String.format("%d%02d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // Clearing first leaves the patient's file holding only today's date and the new id set.
        editor.clear();
        editor.commit();
        editor.putString("date",date);
        editor.putStringSet("idSet",idSet);
        editor.commit();

    }

    /**
     * 刪除儲存在share preference的飲食紀錄
     */
    public static void delDietaryRecord(String patId){
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(patId, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String date = sharedPreferences.getString("date",null);
        Calendar now = Calendar.getInstance();
        String currentDate = String.format("%d%02d%02d", now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Also clears when no date is stored, because a null date never matches today's text, so
        // the record is kept only on the day it was saved.
        if(!currentDate.equalsIgnoreCase(date)) {
            editor.clear();
            editor.commit();
        }
    }
    /**
     * 取得儲存在share preference的飲食紀錄
     *
     * @param key
     * @return
     */
    public static HashSet<String> getAllDietaryRecord(String key){
        Set<String> def = new HashSet<String>();
        sharedPreferences = JFMApplication.getInstance().getSharedPreferences(key, Context.MODE_PRIVATE);
        // When nothing is stored, the new empty HashSet passed as the default is returned.
        Set<String> stored = sharedPreferences.getStringSet("idSet",def);
        return (HashSet<String>) stored;
    }

    /**
     * These context-taking helpers use the caller's Context and this separate file rather than the
     * application instance used by the methods above.
     */
    private final static String SHARE_PREFS_NAME = "rice";

    public static void putString(Context context, String key, String value) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putString(key, value).commit();
    }

    public static String getString(Context context, String key, String defValue) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getString(key, defValue);
    }

    public static void putBoolean(Context context, String key, Boolean value) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putBoolean(key, value).commit();
    }

    public static Boolean getBoolean(Context context, String key,
                                     Boolean defValue) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    public static void putInteger(Context context, String key, int value) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        sharedPreferences.edit().putInt(key, value).commit();
    }

    public static int getInteger(Context context, String key, int defValue) {
        sharedPreferences = context.getSharedPreferences(SHARE_PREFS_NAME,
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);

    }
}
