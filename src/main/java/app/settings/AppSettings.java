package app.settings;

/** A module instance of the application component (AppComponent's second constructor argument); it holds no state that callers read. */
public final class AppSettings {
}
