// Stands in for the SQL layer's compiled statement over Android SQLite.
package sqlite;

import android.database.sqlite.SQLiteStatement;

public final class SqlStatement {
    public final SQLiteStatement statement;

    public SqlStatement(SQLiteStatement statement) {
        this.statement = statement;
    }

    public int execute() {
        return statement.executeUpdateDelete();
    }
}
