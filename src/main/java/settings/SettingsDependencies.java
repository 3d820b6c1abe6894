/*
 * Holds the session manager and settings store behind the SettingsRepository interface.
 */
package settings;

import app.util.AssetUtil;

import app.auth.SessionManager;

import eg.c_2;

import app.settings.SettingsRepository;

import store.SettingsStore;

public final class SettingsDependencies implements SettingsRepository {
    public final SessionManager sessionManager;
    public final SettingsStore dataStore;

    /**
     * assetUtil is taken and passed to c_2.E, but it is not stored.
     */
    public SettingsDependencies(AssetUtil assetUtil, SessionManager sessionManager, SettingsStore dataStore) {
        c_2.E(assetUtil, "assetUtil");
        c_2.E(sessionManager, "sessionManager");
        this.sessionManager = sessionManager;
        this.dataStore = dataStore;
    }
}
