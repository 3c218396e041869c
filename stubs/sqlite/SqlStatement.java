// Stand-in: SQL statement.
package sqlite;
public record SqlStatement(android.database.sqlite.SQLiteStatement statement) {
    public int execute() { return statement.executeUpdateDelete(); }
}
