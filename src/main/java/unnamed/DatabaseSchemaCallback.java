/*
 * Supplies one shared callback whose migrate step hands the SQLiteDatabase to
 * DatabaseMigrations.migrateDatabase; getInstance returns that same instance on every call.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Migration implementation in terms of SQLite.
 */
public final class DatabaseSchemaCallback implements DatabaseMigrations.Callback {

    public static final DatabaseSchemaCallback instance = new DatabaseSchemaCallback();

    public static DatabaseMigrations.Callback getInstance() {
        return instance;
    }

    @Override
    public void migrate(SQLiteDatabase db) {
        DatabaseMigrations.migrateDatabase(db);
    }

}
