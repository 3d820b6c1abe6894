package effects;

/** Missing from the first commit: a text beauty effect. */
public class TextEffect extends Effect2 {
    public TextEffect(String name, String key, float defaultValue) {
        super(name, key, defaultValue);
    }
}
