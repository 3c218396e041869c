// Stands in for the SQL layer's database over Android SQLite; its state is the schema version.
package sqlite;

import android.database.sqlite.SQLiteDatabase;

public final class SqlDatabase {
    public final SQLiteDatabase db;

    public SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public int currentState() {
        return db.getVersion();
    }
}
