/*
 * Singleton callback that, when the SQLite database is first created, hands it to
 * DatabaseMigrations.initialize.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCallback implements DatabaseMigrations.Callback {
  /**
   * Shared instance; the class has no state, so getInstance always returns this one object.
   */
  public static final DatabaseCallback instance = new DatabaseCallback();

  @Override
  public void onCreate(SQLiteDatabase database) {
    DatabaseMigrations.initialize(database);
  }

  public static DatabaseMigrations.Callback getInstance() {
    return instance;
  }
}
