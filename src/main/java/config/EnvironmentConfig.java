package config;

import android.content.Context;
import android.content.SharedPreferences;

import flavour.BuildFlavour;

/**
 * The backend environment chosen on the debug screen (EnvironmentSettingsFragment): the "environment" list
 * and the "customEnvironmentBaseUrl" field, kept in the default shared preferences where the preference
 * screen writes them.
 */
public final class EnvironmentConfig {
    public static final String KEY_ENVIRONMENT = "environment";
    public static final String KEY_CUSTOM_BASE_URL = "customEnvironmentBaseUrl";
    /** The live and battle event socket's URL (AppComponent's webSocketClientProvider). */
    public static final String KEY_LIVE_SOCKET_URL = "liveSocketUrl";
    /** The resource CDN's pack (the build's cloudUrl, GradleUtil.Config.cloudUrl). */
    public static final String KEY_CLOUD_URL = "cloudUrl";

    private final SharedPreferences preferences;

    public EnvironmentConfig(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public SharedPreferences getPreferences() {
        return preferences;
    }

    /** The chosen environment's name (a BuildFlavour.buildFlavour), or "" when none was chosen. */
    public String currentEnvironment() {
        return preferences.getString(KEY_ENVIRONMENT, "");
    }

    /** The custom base URL when the custom environment is chosen, else null (the build's own URL applies). */
    public String baseUrl() {
        if (BuildFlavour.ELLATRO_CUSTOM.buildFlavour.equals(currentEnvironment())) {
            return preferences.getString(KEY_CUSTOM_BASE_URL, null);
        }
        return null;
    }
}
