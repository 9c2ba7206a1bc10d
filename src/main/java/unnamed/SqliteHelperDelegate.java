/*
 * Adapts the platform SQLiteOpenHelper to the SupportSqliteOpenHelper interface: each lifecycle
 * hook and the corruption handler forward to the given Callback with the raw SQLiteDatabase
 * wrapped in a DatabaseWrapper. A one-slot array shared by the helper and its error handler caches
 * that wrapper, so one SQLiteDatabase keeps one wrapper until close. getSupportDatabase reopens
 * the database after an upgrade or downgrade so the callback's onOpen sees the migrated schema.
 */
package unnamed;

import android.content.Context;
import android.database.DatabaseErrorHandler;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqliteHelperDelegate implements SupportSqliteOpenHelper {
	public final OpenHelper openHelper;

	public SqliteHelperDelegate(
			Context context,
			String name,
			SupportSqliteOpenHelper.Callback callback) {
		openHelper = createOpenHelper(context, name, callback);
	}

	@Override
	public void setWriteAheadLoggingEnabled(boolean enabled) {
		openHelper.setWriteAheadLoggingEnabled(enabled);
	}

	@Override
	public SupportSqliteDatabase getWritableDatabase() {
		return openHelper.getSupportDatabase();
	}

	@Override
	public String getDatabaseName() {
		return openHelper.getDatabaseName();
	}

	@Override
	public void close() {
		openHelper.close();
	}

	public final OpenHelper createOpenHelper(
			Context context,
			String name,
			final SupportSqliteOpenHelper.Callback callback) {
		// The holder is an array because the error handler is created inside the super constructor
		// call, where it cannot reach instance fields; the shared array lets it use the same
		// cached wrapper as the helper.
		final DatabaseWrapper[] dbRef = new DatabaseWrapper[1];
		return new OpenHelper(context, name, dbRef, callback);
	}

	public static class OpenHelper extends SQLiteOpenHelper {
		public final SupportSqliteOpenHelper.Callback callback;
		public final DatabaseWrapper[] wrapperHolder;
		public boolean migrated;

		public OpenHelper(
				Context context,
				String name,
				final DatabaseWrapper[] dbRef,
				final SupportSqliteOpenHelper.Callback callback) {
			super(context, name, null, callback.version, new DatabaseErrorHandler() {
				@Override
				public void onCorruption(SQLiteDatabase dbObj) {
					callback.onCorruption(getOrCreateWrapper(dbRef, dbObj));
				}
			});
			this.callback = callback;
			this.wrapperHolder = dbRef;
		}

		public static DatabaseWrapper getOrCreateWrapper(DatabaseWrapper[] dbRef, SQLiteDatabase db) {
			DatabaseWrapper dbWrapper = dbRef[0];
			// A cached wrapper is reused only while it wraps this same SQLiteDatabase; a different
			// database instance, as after a reopen, replaces it.
			if (dbWrapper == null || !dbWrapper.isDelegate(db)) {
				dbRef[0] = new DatabaseWrapper(db);
			}
			return dbRef[0];
		}

		public DatabaseWrapper wrap(SQLiteDatabase db) {
			return getOrCreateWrapper(wrapperHolder, db);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			callback.onCreate(wrap(db));
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			migrated = true;
			callback.onUpgrade(wrap(db), oldVersion, newVersion);
		}

		@Override
		public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			migrated = true;
			callback.onDowngrade(wrap(db), oldVersion, newVersion);
		}

		@Override
		public void onConfigure(SQLiteDatabase db) {
			callback.onConfigure(wrap(db));
		}

		@Override
		public void onOpen(SQLiteDatabase db) {
			// onOpen is held back after an upgrade or downgrade because getSupportDatabase then
			// closes and reopens, and the second open delivers it.
			if (!migrated) {
				callback.onOpen(wrap(db));
			}
		}

		public synchronized SupportSqliteDatabase getSupportDatabase() {
			migrated = false;
			SQLiteDatabase db = super.getWritableDatabase();
			if (migrated) {
				// a migration ran while opening: close and open again
				close();
				// On the reopen the stored version already matches, so no migration runs and the
				// recursion ends after one extra pass.
				return getSupportDatabase();
			} else {
				return wrap(db);
			}
		}

		@Override
		public synchronized void close() {
			super.close();
			wrapperHolder[0] = null;
		}
	}
}
