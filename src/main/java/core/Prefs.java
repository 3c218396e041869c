package core;

// The app's shared preferences object.
public class Prefs {
}
