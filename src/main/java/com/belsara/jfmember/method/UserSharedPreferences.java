/*
 * Stores, reads and deletes String, Integer, Boolean and Long values by key in the
 * SharedPreferences file "UserCache". It also opens the xUtils database base.db and records the
 * version it was opened with. The SharedPreferences handle is static: the first method call with a
 * Context fetches it, and later calls reuse it whatever Context they pass.
 */
package com.belsara.jfmember.method;

import android.content.Context;
import android.content.SharedPreferences;

import com.belsara.jfmember.util.UtilFile;

import org.xutils.DbManager;
import org.xutils.x;

/**
 * 数据缓存
 */
public class UserSharedPreferences {

	private static final String CACHE_FILE = "UserCache";
	private static UserSharedPreferences userSharedPreferences;
	private static SharedPreferences preferences;
	/**
	 * The key under which getAndUpdateDB writes the last version it opened.
	 */
	private final String DBOLDVERSION = "oldVersion";

	public UserSharedPreferences() {
	}

	public static UserSharedPreferences getInstance() {
		if (userSharedPreferences == null) {
			userSharedPreferences = new UserSharedPreferences();
		}
		return userSharedPreferences;
	}

	/**
	 * Only String, Integer, Boolean and Long values are written. A null value skips the editor's
	 * commit, and any other type commits no change. commit() writes to disk before returning.
	 */
	public void setSharedPreferences(Context context, String key, Object object) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(CACHE_FILE,
					Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();

		if (object != null) {
			if (object instanceof String)// String
			{
				editor.putString(key, object.toString());
			} else if (object instanceof Integer)// int
			{
				editor.putInt(key, Integer.valueOf(object.toString()));
			} else if (object instanceof Boolean)// boolean
			{
				editor.putBoolean(key, Boolean.valueOf(object.toString()));
			} else if (object instanceof Long) {
				editor.putLong(key, Long.valueOf(object.toString()));
			}

			editor.commit();
		}
	}

	/**
	 * A missing key gives the type's default: null for String, 0 for Integer and Long, false for
	 * Boolean. A class outside these four returns null. For example, asking for an absent key with
	 * Integer.class returns 0.
	 */
	public Object getSharedPreferences(Context context, String key, Class type) {

		if (preferences == null) {
			preferences = context.getSharedPreferences(CACHE_FILE,
					Context.MODE_PRIVATE);
		}
		Object object = null;
		if (type.equals(String.class)) {
			object = preferences.getString(key, null);
		} else if (type.equals(Integer.class)) {
			object = preferences.getInt(key, 0);
		} else if (type.equals(Boolean.class)) {
			object = preferences.getBoolean(key, false);
		} else if (type.equals(Long.class)) {
			object = preferences.getLong(key, 0);
		}

		return object;
	}

	/**
	 * A null key does nothing. Otherwise the key's entry is removed and written out with commit().
	 */
	public void DelSharedPreferences(Context context, String key) {
		if (preferences == null) {
			preferences = context.getSharedPreferences(CACHE_FILE,
					Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = preferences.edit();

		if (key != null) {
			editor.remove(key);
			editor.commit();
		}
	}
	
	private DbManager.DaoConfig daoConfig;
	/**
	 * The int version is boxed to Integer, so setSharedPreferences stores it with putInt under
	 * "oldVersion". This is written before x.getDb opens base.db, in the directory that
	 * UtilFile.creatDb() returns.
	 */
	public DbManager getAndUpdateDB(Context context,int newVersion){
		daoConfig = new DbManager.DaoConfig();
		daoConfig.setDbName("base.db").setDbDir(UtilFile.getInstance().creatDb());
		daoConfig.setDbVersion(newVersion);
		setSharedPreferences(context,DBOLDVERSION,newVersion);
		return x.getDb(daoConfig);
	}
	
	
}
