/*
 * Static table sized to MusicEffectType's constants, filled once when the class loads, for
 * switches on that enum.
 */
package app.zenteto;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

public abstract class MusicEffectTypeMapping {
    // Maps MusicEffectType ordinals to switch case labels
    public static final int[] $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType;

    static {
        int[] is = new int[MusicEffectType.values().length];
        try {
            // VOICE gets label 1; every other constant keeps the array's default 0.
            is[MusicEffectType.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType = is;
    }
}
