/*
 * Base for per-table data access objects: it holds the database, the table name, the column list
 * and a TableStatements built from the same database. It also records the thread that constructed
 * it, so assertOwnerThread can throw DaoException for calls made on any other thread.
 */
package unnamed;

import org.greenrobot.greendao.DaoException;

public abstract class AbstractDao<T> {
    public final Database<T, ?> db;
    public final String[] allColumns;
    public final Thread ownerThread;
    public final TableStatements<T> statements;
    public final String tablename;

    /**
     * Converts each element with toString and keeps null elements as null, so an empty array gives
     * an empty array.
     */
    public static String[] toStringArray(Object[] values) {
        int length = values.length;
        String[] strings = new String[length];
        for (int i = 0; i < length; i++) {
            Object value = values[i];
            strings[i] = value != null ? value.toString() : null;
        }
        return strings;
    }

    public AbstractDao(Database<T, ?> database, String tablename, String[] allColumns) {
        this.db = database;
        this.statements = new TableStatements<>(database);
        this.tablename = tablename;
        this.allColumns = allColumns;
        this.ownerThread = Thread.currentThread();
    }

    public void assertOwnerThread() {
        if (Thread.currentThread() != this.ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
    }
}
