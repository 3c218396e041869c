/*
 * Declares an empty class with no fields or methods.
 */
package androidx.room;

public class y_2 {
}
