package effects;

/** Missing from the first commit: a colour-lookup (LUT) beauty effect. */
public class LutEffect extends Effect2 {
    public LutEffect(String name, String key, float defaultValue) {
        super(name, key, defaultValue);
    }
}
