package app.effects6;

public abstract class ConfigHolder {

    /**
     * Volatile so a reassigned config is seen by every thread reading it afterwards.
     */
    public static volatile EffectsConfig defaultConfig = new EffectsConfig();

    /** The app's dispatchers, as the captions' save reads them (SaveCaptionsMetadata). */
    public static final app.media.AppDispatchers dispatchers = app.media.AppDispatchers.getInstance();
}
