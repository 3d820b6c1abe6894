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

    public TextEffect(String name, String key, String clearKey, String valueText, String params, String strengthKey, int icon, float intensity, int defaults) {
        super(name, key, intensity);
        this.clearKey = clearKey;
        this.valueText = valueText;
        this.params = params;
        // Bit 5 of the mask: the strength key was left to its default, none.
        this.strengthKey = (defaults & 32) != 0 ? "" : strengthKey;
        this.icon = icon;
    }

    /** The slider's value is also the argument text of the set call (EffectSliderListener evaluates it). */
    @Override
    public void applyIntensity(float intensity) {
        super.applyIntensity(intensity);
        valueText = String.valueOf(intensity);
    }

    public TextEffect(String name, String key, float defaultValue) {
        super(name, key, defaultValue);
    }
}
