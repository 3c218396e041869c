// Stands in for the analytics SDK's user settings.
package sdk;

public final class UserSettings {
    public static volatile boolean autoLogEnabled;

    public static boolean isAutoLogEnabled() {
        return autoLogEnabled;
    }
}
