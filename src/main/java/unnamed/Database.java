/*
 * Wraps a SQL database handle: transactions, plain and bound SQL execution, compiled statements,
 * Cursor queries and access to the underlying delegate object.
 */
package unnamed;

import android.database.Cursor;
import android.database.SQLException;

public interface Database {
    void beginTransaction();

    ge9 compileStatement(String sql);

    void endTransaction();

    void execSQL(String sql) throws SQLException;

    void executeWithArgs(String sql, Object[] bindArgs) throws SQLException;

    Object getDelegate();

    boolean isOpen();

    Cursor rawQuery(String sql, String[] selectionArgs);

    void setTransactionSuccessful();
}
