package app.config;

import android.content.SharedPreferences;

import config.EnvironmentConfig;

/**
 * The build's settings (Gradle build-config values). Callers read them as gradleUtil.config,
 * gradleUtil.buildConfig and gradleUtil.settings: one object under three names. The base URL follows the
 * environment chosen on the debug screen: a change there is in baseUrl before the next API is built.
 */
public final class GradleUtil implements SharedPreferences.OnSharedPreferenceChangeListener {

    /** The build-config values. Those the project does not hold (the build's own URLs and keys) stay null, but for the
     *  cloudUrl setting (EnvironmentConfig.KEY_CLOUD_URL). */
    public static final class Config {
        public volatile String baseUrl;
        public volatile String cloudUrl;
        public volatile String captchaKey;
        public volatile String sentryDsn;
    }

    /** The build's own base URL (not in the project); used while no custom environment is chosen. */
    public static String buildBaseUrl;

    public final Config config = new Config();
    public final Config buildConfig = config;
    public final Config settings = config;
    private final EnvironmentConfig environment;

    public GradleUtil(EnvironmentConfig environment) {
        this.environment = environment;
        config.baseUrl = baseUrl();
        config.cloudUrl = environment.getPreferences().getString(EnvironmentConfig.KEY_CLOUD_URL, null);
        environment.getPreferences().registerOnSharedPreferenceChangeListener(this);
    }

    private String baseUrl() {
        String custom = environment.baseUrl();
        return custom != null && !custom.isEmpty() ? custom : buildBaseUrl;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
        if (EnvironmentConfig.KEY_ENVIRONMENT.equals(key) || EnvironmentConfig.KEY_CUSTOM_BASE_URL.equals(key)) {
            config.baseUrl = baseUrl();
        }
        config.cloudUrl = preferences.getString(EnvironmentConfig.KEY_CLOUD_URL, null);
    }
}
