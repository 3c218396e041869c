package core;

// The app's shared logger.
public class Logger {
}
