/*
 * Adapts DatabaseRepository.runWithContext into a DatabaseRepository.Function by capturing the
 * repository and transport context, so the repository can run it later with a database.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class DatabaseFunction2 implements DatabaseRepository.Function {
    public final DatabaseRepository owner;
    public final TransportContext helper;

    public DatabaseFunction2(DatabaseRepository databaseRepository, TransportContext transportContext) {
        this.owner = databaseRepository;
        this.helper = transportContext;
    }

    public static DatabaseRepository.Function create(DatabaseRepository databaseRepository, TransportContext transportContext) {
        return new DatabaseFunction2(databaseRepository, transportContext);
    }

    @Override
    public Object apply(Object db) {
        // The argument must be a SQLiteDatabase; anything else fails the cast with
        // ClassCastException.
        return DatabaseRepository.runWithContext(this.owner, this.helper, (SQLiteDatabase) db);
    }
}
