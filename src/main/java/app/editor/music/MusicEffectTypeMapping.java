package app.editor.music;

import com.fenriro.sdk.veui.domain.effects.MusicEffectType;

/**
 * Maps MusicEffectType ordinals to switch case numbers. Only VOICE maps to 1, and every other type
 * stays 0.
 */
public abstract class MusicEffectTypeMapping {
    public static final int[] $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType;

    static {
        int[] iArr = new int[MusicEffectType.values().length];
        try {
            iArr[MusicEffectType.VOICE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // the constant is absent in this runtime version of the enum
        }
        $SwitchMap$com$fenriro$sdk$veui$domain$effects$MusicEffectType = iArr;
    }
}
