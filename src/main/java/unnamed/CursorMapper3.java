/*
 * Function object that captures a repository, a list and a transport context. When applied to a
 * Cursor, it passes all four to DatabaseRepository.readEvents and returns that result.
 */
package unnamed;

import android.database.Cursor;

import java.util.List;

public final class CursorMapper3 implements DatabaseRepository.Function {
    public final TransportContext settings;
    public final DatabaseRepository source;
    public final List entities;

    public CursorMapper3(DatabaseRepository source, List entities, TransportContext settings) {
        this.source = source;
        this.entities = entities;
        this.settings = settings;
    }

    /**
     * Factory returning the mapper typed as the repository's Function; note that the list comes
     * before the context here and in the constructor.
     */
    public static DatabaseRepository.Function create(DatabaseRepository databaseRepository, List list, TransportContext transportContext) {
        return new CursorMapper3(databaseRepository, list, transportContext);
    }

    @Override
    public Object apply(Object obj) {
        CursorMapper3 cursorMapper3 = this;
        // The argument is cast to Cursor, so any other type throws ClassCastException.
        return DatabaseRepository.readEvents(cursorMapper3.source, cursorMapper3.entities, cursorMapper3.settings, (Cursor) obj);
    }
}
