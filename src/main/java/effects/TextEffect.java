package effects;

/**
 * Missing from the first commit: a text beauty effect. EffectCatalog lists them with the SDK's set and clear keys, the
 * value or parameter text the set call takes, the strength key, the icon and the start intensity (the last argument
 * is the Kotlin default-argument mask of the first commit's call).
 */
public class TextEffect extends Effect2 {
    public String clearKey;
    public String valueText;
    public String params;
    public String strengthKey;
    public int icon;

    public TextEffect(String name, String key, String clearKey, String valueText, String params, String strengthKey, int icon, float intensity, int defaults) {
        super(name, key, intensity);
        this.clearKey = clearKey;
        this.valueText = valueText;
        this.params = params;
        this.strengthKey = strengthKey;
        this.icon = icon;
    }

    public TextEffect(String name, String key, float defaultValue) {
        super(name, key, defaultValue);
    }
}
