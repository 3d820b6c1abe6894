package app.storage;

/** The app's key/value store that AppComponent gives the authenticator (key 12). */
public interface KeyValueStore {
}
