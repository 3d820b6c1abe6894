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
    /** The effect's icon (TextEffect, LutEffect); the effects sheet's makeup list shows it. */
    public int icon;

    protected Effect2(String name, String key, float defaultValue) {
        this.name = name;
        this.key = key;
        this.defaultValue = defaultValue;
        this.value = defaultValue;
    }

    /** The slider's intensity (EffectSliderListener), kept as the slider last set it. */
    public float intensity;

    /** The slider's value applied to the effect: the value the repository is given. */
    public void applyIntensity(float intensity) {
        value = intensity;
    }

    public void reset() {
        value = defaultValue;
    }

    /** The effect's script function, as NotificationParams.runBeautyEffect evaluates it: its key. */
    public String getFunctionName() {
        return key;
    }

    /** The script function's argument: the effect's value. */
    public String getArguments() {
        return String.valueOf(value);
    }
}
