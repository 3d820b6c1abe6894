/*
 * Filled once at class load: LOCAL maps to 1, SOUNDS to 2, SAVED to 3, and every other constant
 * stays 0.
 */
package audio;

import com.ellatro.core.util.AUDIO_TYPE;

/** Maps AUDIO_TYPE ordinals to switch case numbers. */
public abstract class AudioTypeOrdinals {
    public static final int[] $SwitchMap$com$ellatro$core$util$AUDIO_TYPE;

    static {
        int[] ordinals = new int[AUDIO_TYPE.values().length];
        try {
            // A constant missing at run time throws NoSuchFieldError, which is swallowed so its
            // entry stays 0 and the rest still fill.
            ordinals[AUDIO_TYPE.LOCAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AUDIO_TYPE.SOUNDS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[AUDIO_TYPE.SAVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ellatro$core$util$AUDIO_TYPE = ordinals;
    }
}
