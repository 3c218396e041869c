/*
 * Holds one static int shared across the app, starting at 0.
 */
package core;

public final class AppConfig {
    public static int value;
}
