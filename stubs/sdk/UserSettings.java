// Stand-in: SDK user settings.
package sdk;
public final class UserSettings {
    public static volatile boolean autoLogEnabled;
    public static boolean isAutoLogEnabled() { return autoLogEnabled; }
}
