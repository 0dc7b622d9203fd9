// Stand-in for xUtils3's entry point (org.xutils.x): keeps the application, hands out the HTTP and database managers.
package org.xutils;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * Entry point: {@link Ext#init(Application)} first, then {@link #http()} and {@link #getDb}.
 */
public final class x {

	private static final HttpManager HTTP_MANAGER = new HttpManager();

	private x() {
	}

	public static Application app() {
		return Ext.app;
	}

	public static HttpManager http() {
		return HTTP_MANAGER;
	}

	/**
	 * Opens (or creates) the SQLite file dbDir/dbName and brings it to the configured version. A
	 * null dbDir means the application's database folder.
	 */
	public static DbManager getDb(DbManager.DaoConfig daoConfig) {
		File dbFile = daoConfig.getDbDir() == null ? Ext.app.getDatabasePath(daoConfig.getDbName())
				: new File(daoConfig.getDbDir(), daoConfig.getDbName());
		dbFile.getParentFile().mkdirs();
		final SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
		if (database.getVersion() != daoConfig.getDbVersion()) {
			database.setVersion(daoConfig.getDbVersion());
		}
		return new DbManager() {
			@Override
			public SQLiteDatabase getDatabase() {
				return database;
			}
		};
	}

	public static class Ext {
		private static Application app;
		private static boolean debug;

		public static void init(Application app) {
			Ext.app = app;
		}

		public static void setDebug(boolean debug) {
			Ext.debug = debug;
		}
	}
}
