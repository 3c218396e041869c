/*
 * Declares an empty class that has nothing inside its body.
 */
package core;

public class Logger {
}
