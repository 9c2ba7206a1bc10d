/*
 * Adapts an SQLCipher SQLiteStatement to the SqlStatement interface by forwarding every call, with
 * its arguments and results unchanged, to the wrapped statement. Callers can then bind, execute
 * and close it without depending on the SQLCipher type.
 */
package unnamed;

import net.sqlcipher.database.SQLiteStatement;

public class SqlCipherStatement implements SqlStatement {

    public final SQLiteStatement statement;

    public SqlCipherStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    @Override // unnamed.SqlStatement
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override // unnamed.SqlStatement
    public void clearBindings() {
        this.statement.clearBindings();
    }

    /**
     * Binding indexes follow SQLite numbering, so the first placeholder is index 1.
     */
    @Override // unnamed.SqlStatement
    public void bindLong(int index, long value) {
        this.statement.bindLong(index, value);
    }

    @Override // unnamed.SqlStatement
    public void bindString(int index, String value) {
        this.statement.bindString(index, value);
    }

    /**
     * Returns the wrapped SQLCipher statement itself as an Object, so code that needs its own API
     * can cast it; a call on it acts on the same statement this adapter uses.
     */
    @Override // unnamed.SqlStatement
    public Object getDelegate() {
        return this.statement;
    }

    @Override // unnamed.SqlStatement
    public void close() {
        this.statement.close();
    }

    @Override // unnamed.SqlStatement
    public void execute() {
        this.statement.execute();
    }

    @Override // unnamed.SqlStatement
    public long executeInsert() {
        return this.statement.executeInsert();
    }
}
