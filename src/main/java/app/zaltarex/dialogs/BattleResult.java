/*
 * Three battle outcomes; ZaltaRexPresenter.showResult maps each one to its own result animation.
 */
package app.zaltarex.dialogs;

import kotlin.enums.EnumEntries;

public enum BattleResult {
    WON,
    LOSE,
    DRAW;

    private static final EnumEntries $ENTRIES = com.bumptech.glide.c_2.H(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
