/*
 * Two playback backend choices. getEntries returns $ENTRIES, which is created once when the enum
 * loads.
 */
package app.live.player;

import kotlin.enums.EnumEntries;

public enum PlayerBackend {
    IVS_PLAYER,
    EXO_PLAYER;

    private static final EnumEntries $ENTRIES = com.bumptech.glide.c_2.H(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
