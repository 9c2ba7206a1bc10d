/*
 * Singleton mapper that casts its argument to a Cursor and returns DatabaseRepository.L applied to
 * it.
 */
package unnamed;

import android.database.Cursor;

public final class CursorMapper2 implements DatabaseRepository.b
{


    @Override
    public Object apply(Object obj)
    {
        obj = (Cursor)obj;
        return DatabaseRepository.L(((Cursor) (obj)));
    }

    public static DatabaseRepository.b getInstance()
    {
        return INSTANCE;
    }

    public static final CursorMapper2 INSTANCE = new CursorMapper2();
}
