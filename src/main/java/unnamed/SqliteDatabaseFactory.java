/*
 * Wraps a SQLiteDatabase as a DatabaseSupplier whose get builds a repository through
 * DatabaseRepository.createRepository on each call, returned as a plain Object.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class SqliteDatabaseFactory implements DatabaseRepository.DatabaseSupplier {
    public final SQLiteDatabase database;

    public SqliteDatabaseFactory(SQLiteDatabase database) {
        this.database = database;
    }

    public static DatabaseRepository.DatabaseSupplier create(SQLiteDatabase database) {
        return new SqliteDatabaseFactory(database);
    }

    @Override
    public Object get() {
        return DatabaseRepository.createRepository(this.database);
    }
}
