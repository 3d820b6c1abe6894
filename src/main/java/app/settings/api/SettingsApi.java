package app.settings.api;

/** Retrofit API of the settings calls, taken from AppComponent's ServiceRegistry (the backend is missing; the methods come with the callers that call them: see store.SettingsStore, which SettingsDependencies holds it as). */
public interface SettingsApi extends store.SettingsStore {
}
