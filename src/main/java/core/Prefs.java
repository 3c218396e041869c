/*
 * Declares an empty class with no state and no behaviour.
 */
package core;

public class Prefs {
}
