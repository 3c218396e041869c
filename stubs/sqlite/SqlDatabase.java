// Stand-in: SQL database.
package sqlite;
public record SqlDatabase(android.database.sqlite.SQLiteDatabase db) {
    public int currentState() { return db.getVersion(); }
}
