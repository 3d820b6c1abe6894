/*
 * Three battle outcomes, with a Kotlin entries list built once and shared by every getEntries
 * call.
 */
package app.tasks;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum BattleState {
    IDLE,
    WINNING,
    LOSING;

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return ENTRIES;
    }
}
