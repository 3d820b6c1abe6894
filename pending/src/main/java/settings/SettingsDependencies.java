package settings;

import app.util.AssetUtil;

import app.auth.SessionManager;

import eg.c_2;

import app.settings.SettingsRepository;

import app.settings.api.SettingsApi;

/**
 * Only sessionManager and dataStore are kept, each set once here and final.
 */
public final class SettingsDependencies implements SettingsRepository {
    public final SessionManager sessionManager;
    public final SettingsApi dataStore;

    public SettingsDependencies(AssetUtil assetUtil, SessionManager sessionManager, SettingsApi dataStore) {
        c_2.E(assetUtil, "assetUtil");
        c_2.E(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
        this.dataStore = dataStore;
    }
}
