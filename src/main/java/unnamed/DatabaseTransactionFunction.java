/*
 * Binds a DatabaseRepository and a TransportContext so that the static DatabaseRepository.R can
 * later run with the SQLiteDatabase passed to apply, matching the repository's b function
 * interface.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseTransactionFunction implements DatabaseRepository.b {
    public final TransportContext entity;
    public final DatabaseRepository repository;

    public DatabaseTransactionFunction(DatabaseRepository databaseRepository, TransportContext transportContext) {
        this.repository = databaseRepository;
        this.entity = transportContext;
    }

    public static DatabaseRepository.b create(DatabaseRepository databaseRepository, TransportContext transportContext) {
        return new DatabaseTransactionFunction(databaseRepository, transportContext);
    }

    @Override
    public Object apply(Object obj) {
        // The argument must be a SQLiteDatabase; anything else fails on the cast. The result of R
        // is returned unchanged.
        return DatabaseRepository.R(this.repository, this.entity, (SQLiteDatabase) obj);
    }
}
