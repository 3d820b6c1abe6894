package effects;

/**
 * Missing from the first commit: a beauty effect that the recorder applies (CreateVideoViewModel.applyBeautyEffect);
 * key and value are what the effect repository is given, reset puts the value back to its start.
 */
public abstract class Effect2 {
    public final String name;
    public final String key;
    public final float defaultValue;
    public float value;

    protected Effect2(String name, String key, float defaultValue) {
        this.name = name;
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    public void reset() {
        value = defaultValue;
    }
}
