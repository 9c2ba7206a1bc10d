/*
 * Adapts an Android SQLiteStatement to SupportSQLiteStatement by passing it to StatementBase and
 * keeping its own reference for the insert and update/delete calls.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

public class FrameworkSQLiteStatement extends StatementBase implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }
}
