package store;

/** The settings store that SettingsDependencies keeps; AppComponent.createSettingsDependencies gives it the SettingsApi. */
public interface SettingsStore {
}
