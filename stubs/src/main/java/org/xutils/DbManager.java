// Stand-in for xUtils3's DbManager: one open SQLite database and the settings it was opened with.
package org.xutils;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

public interface DbManager {

	SQLiteDatabase getDatabase();

	/**
	 * Where and at which version {@link x#getDb} opens the database; setters chain.
	 */
	class DaoConfig {
		private String dbName = "xUtils.db";
		private File dbDir;
		private int dbVersion = 1;

		public String getDbName() {
			return dbName;
		}

		public DaoConfig setDbName(String dbName) {
			this.dbName = dbName;
			return this;
		}

		public File getDbDir() {
			return dbDir;
		}

		public DaoConfig setDbDir(File dbDir) {
			this.dbDir = dbDir;
			return this;
		}

		public int getDbVersion() {
			return dbVersion;
		}

		public DaoConfig setDbVersion(int dbVersion) {
			this.dbVersion = dbVersion;
			return this;
		}
	}
}
