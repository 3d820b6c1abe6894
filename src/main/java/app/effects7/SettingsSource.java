package app.effects7;

/** A source of settings that ExternalSettings and ExternalSettingsProvider extend; its members are not named in the tree. */
public interface SettingsSource {
}
