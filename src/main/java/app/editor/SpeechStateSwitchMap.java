/*
 * Static table mapping each SpeechAvailability ordinal to 1, 2 or 3, with 0 left for constants not
 * listed.
 */
package app.editor;

import app.captions4.SpeechAvailability;

// Maps SpeechAvailability constants to the case numbers used by switch statements over them
public abstract class SpeechStateSwitchMap {
    public static final int[] $SwitchMap$speech$SpeechState;

    static {
        int[] mapping = new int[SpeechAvailability.values().length];
        // If a constant is absent at runtime, NoSuchFieldError is swallowed and its slot stays 0,
        // which matches none of the three case numbers.
        try {
            mapping[SpeechAvailability.AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SpeechAvailability.NO_SPEECH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SpeechAvailability.NOT_AVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$speech$SpeechState = mapping;
    }
}
