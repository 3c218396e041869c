package core;

// The app's shared data store.
public class DataStore {
}
