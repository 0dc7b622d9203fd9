// Stand-in for xUtils3's entry point (org.xutils.x): keeps the application, hands out the HTTP and database managers.
package org.xutils;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.HashMap;

/**
 * Entry point: {@link Ext#init(Application)} first, then {@link #http()} and {@link #getDb}.
 */
public final class x {

	private static final HttpManager HTTP_MANAGER = new HttpManager();
	private static final HashMap<String, DbManager> DB_MANAGERS = new HashMap<String, DbManager>();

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
	 * null dbDir means the application's database folder. One manager is kept per open file.
	 */
	public static synchronized DbManager getDb(DbManager.DaoConfig daoConfig) {
		File dbFile = daoConfig.getDbDir() == null ? Ext.app.getDatabasePath(daoConfig.getDbName())
				: new File(daoConfig.getDbDir(), daoConfig.getDbName());
		DbManager manager = DB_MANAGERS.get(dbFile.getAbsolutePath());
		if (manager == null || !manager.getDatabase().isOpen()) {
			dbFile.getParentFile().mkdirs();
			final SQLiteDatabase database = SQLiteDatabase.openOrCreateDatabase(dbFile, null);
			manager = new DbManager() {
				@Override
				public SQLiteDatabase getDatabase() {
					return database;
				}
			};
			DB_MANAGERS.put(dbFile.getAbsolutePath(), manager);
		}
		if (manager.getDatabase().getVersion() != daoConfig.getDbVersion()) {
			manager.getDatabase().setVersion(daoConfig.getDbVersion());
		}
		return manager;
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
