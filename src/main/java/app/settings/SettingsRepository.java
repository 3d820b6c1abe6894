package app.settings;

/** What the settings sources and senders hold their dependencies as (settings.SettingsDependencies implements it). */
public interface SettingsRepository {
}
