/*
 * Builds, once at class load, a table from each Stage.ConnectionState ordinal to a case number:
 * DISCONNECTED 1, CONNECTED 2 and CONNECTING 3.
 */
package app.live.stage;

import com.amazonaws.ivs.broadcast.Stage;

public abstract class ConnectionStateMap {
    public static final int[] $SwitchMap$com$amazonaws$ivs$broadcast$Stage$ConnectionState;

    static {
        // States not listed, or missing at runtime because of the NoSuchFieldError guards, keep
        // the value 0.
        int[] iArr = new int[Stage.ConnectionState.values().length];
        try {
            iArr[Stage.ConnectionState.DISCONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Stage.ConnectionState.CONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[Stage.ConnectionState.CONNECTING.ordinal()] = 3;
        } catch (NoSuchFieldError unused) {
        }
        $SwitchMap$com$amazonaws$ivs$broadcast$Stage$ConnectionState = iArr;
    }
}
