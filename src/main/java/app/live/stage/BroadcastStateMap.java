/*
 * Builds, once at class load, a table from each BroadcastSession.State ordinal to a case number:
 * CONNECTED 1, DISCONNECTED 2, CONNECTING 3, ERROR 4 and INVALID 5.
 */
package app.live.stage;

import com.amazonaws.ivs.broadcast.BroadcastSession;

public abstract class BroadcastStateMap {
    public static final int[] $SwitchMap$com$amazonaws$ivs$broadcast$BroadcastSession$State;

    static {
        // The array is sized by the enum's own value count, so every ordinal is a valid index, and
        // any state not listed keeps 0.
        int[] iArr = new int[BroadcastSession.State.values().length];
        // Each entry is guarded on its own, so a constant absent from the runtime library only
        // leaves its entry at 0 and does not fail class initialization.
        try {
            iArr[BroadcastSession.State.CONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BroadcastSession.State.DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BroadcastSession.State.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BroadcastSession.State.ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[BroadcastSession.State.INVALID.ordinal()] = 5;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$amazonaws$ivs$broadcast$BroadcastSession$State = iArr;
    }
}
