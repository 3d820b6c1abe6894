package app.settings;

/** What the settings screens' sources hold (SettingsDependencies implements it); its calls come with those sources. */
public interface SettingsRepository {
}
