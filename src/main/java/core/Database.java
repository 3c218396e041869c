package core;

// The app's shared database object.
public class Database {
}
