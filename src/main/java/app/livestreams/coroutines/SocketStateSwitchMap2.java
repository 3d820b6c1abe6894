/*
 * Builds a table from SocketState ordinal to switch case number: 1 for reconnected, 2 for
 * disconnected, 3 for connected. Each write is guarded, so a missing constant leaves its slot at
 * 0, as with any unlisted state.
 */
package app.livestreams.coroutines;

import socket.SocketState;

public abstract class SocketStateSwitchMap2
{
    public static final int[] $EnumSwitchMapping$0;

    // Maps socket states to switch case indices
    static {
        int[] is = new int[SocketState.values().length];
        try {
            is[SocketState.SOCKET_RECONNECTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[SocketState.SOCKET_DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[SocketState.SOCKET_CONNECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
