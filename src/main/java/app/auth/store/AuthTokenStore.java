package app.auth.store;

/** The app's key/value data store of the session tokens, as AppComponent's graph names it (key 19). */
public interface AuthTokenStore {
}
