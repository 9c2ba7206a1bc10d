package unnamed;

import android.database.Cursor;

/**
 * Maps a database {@link Cursor} to the element the caller requested.
 */
public final class CursorMapper implements DatabaseRepository.Function {

	public static final CursorMapper instance = new CursorMapper();

	@Override
	public Object apply(Object cursor) {
		return DatabaseRepository.fromCursor((Cursor) cursor);
	}

	public static DatabaseRepository.Function getInstance() {
		return instance;
	}

}
