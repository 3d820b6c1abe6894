package app.effects6;

public abstract class ConfigHolder {

    /**
     * Volatile so a reassigned config is seen by every thread reading it afterwards.
     */
    public static volatile EffectsConfig defaultConfig = new EffectsConfig();
}
