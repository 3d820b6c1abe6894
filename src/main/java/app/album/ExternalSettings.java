package app.album;

import app.effects7.SettingsSource;

/**
 * Adds no members; the SettingsSource contract applies unchanged.
 */
public interface ExternalSettings extends SettingsSource {

}
