/*
 * Declares an empty class that has no fields or methods.
 */
package core;

public class DataStore {
}
