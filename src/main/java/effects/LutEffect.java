package effects;

/**
 * Missing from the first commit: a colour-lookup (LUT) beauty effect. EffectCatalog lists them by group (Foundation,
 * Lipstick …) and colour name, with the SDK's set and clear keys, the colour and icon resources (the last argument is
 * the Kotlin default-argument mask of the first commit's call).
 */
public class LutEffect extends Effect2 {
    public String colorName;
    public String clearKey;
    public int color;

    public LutEffect(String name, String colorName, String key, String clearKey, int color, int icon, int defaults) {
        super(name, key, 0f);
        this.colorName = colorName;
        this.clearKey = clearKey;
        this.color = color;
        this.icon = icon;
    }

    public LutEffect(String name, String key, float defaultValue) {
        super(name, key, defaultValue);
    }
}
