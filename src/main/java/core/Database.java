/*
 * Declares an empty class whose body holds no members at all.
 */
package core;

public class Database {
}
