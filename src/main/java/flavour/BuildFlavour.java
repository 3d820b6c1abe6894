package flavour;

/**
 * The backend environments that the debug screen offers. Only the custom one is named by the code: its base
 * URL is the one typed into the debug screen (EnvironmentConfig.KEY_CUSTOM_BASE_URL).
 */
public enum BuildFlavour {
    ELLATRO_CUSTOM("custom");

    public final String buildFlavour;

    BuildFlavour(String buildFlavour) {
        this.buildFlavour = buildFlavour;
    }
}
