package app.zaltarex.dialogs;

import app.kotlin.enums.EnumEntryList;

public enum BattleResult {
    WON,
    LOSE,
    DRAW;

    /**
     * Computed once from values() when the class loads, then returned by getEntries in declaration
     * order.
     */
    private static final EnumEntryList $ENTRIES = com.bumptech.glide.c_2.H(values());

    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
