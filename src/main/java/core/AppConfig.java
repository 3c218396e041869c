package core;

// App-wide configuration, initialised when SharedInstances reads its value.
public final class AppConfig {
    public static int value;
}
