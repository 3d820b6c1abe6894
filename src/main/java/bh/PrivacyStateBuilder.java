package bh;

import Dh.VideoItemArgs;

/**
 * Written from its caller, ClickActionLambda's last kind: a privacy state, copied with some values replaced (Kotlin's
 * copy with a mask: a set bit keeps the current value). Bit 0 is the first value, bit 2 the default flag, bit 3 the
 * third value and bit 5 the arguments, as the caller's masks (31 sets the arguments, 59 the flag) tell.
 */
public final class PrivacyStateBuilder {
    public final Object first;
    public final boolean defaultValue;
    public final Object third;
    public final VideoItemArgs args;

    public PrivacyStateBuilder(Object first, boolean defaultValue, Object third, VideoItemArgs args) {
        this.first = first;
        this.defaultValue = defaultValue;
        this.third = third;
        this.args = args;
    }

    public static PrivacyStateBuilder copy(PrivacyStateBuilder state, Object first, boolean defaultValue, Object third, VideoItemArgs args, int mask) {
        return new PrivacyStateBuilder((mask & 1) != 0 ? state.first : first, (mask & 4) != 0 ? state.defaultValue : defaultValue,
                (mask & 8) != 0 ? state.third : third, (mask & 32) != 0 ? state.args : args);
    }
}
