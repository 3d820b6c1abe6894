/*
 * Enumerates the editor's confirmation dialogs. Each constant carries five Android resource ids
 * that the DialogStrings getters return unchanged to whatever builds the dialog. The entries are
 * fixed when the class loads and are only read back.
 */
package app.editor4;

import app.haptics.DialogStrings;

public enum DialogType implements DialogStrings {
    /**
     * Arguments follow the constructor order: message, description, icon, positive button text,
     * negative button text.
     */
    RESET_ALL (2132017520,
            2132017521,
            2130968657,
            2132017523,
            2132017522),
    RESET_EFFECTS (2132017528,
            2132017529,
            2130968658,
            2132017531,
            2132017530),
    RESET_SINGLE_VIDEO (2132017524,
            2132017525,
            2130968659,
            2132017527,
            2132017526),
    ADJUST_CLIPS (2132017501,
            2132017502,
            2130968652,
            2132017504,
            2132017503),
    IMPORT_FAILED (2132017515,
            2132017516,
            2130968656,
            2132017518,
            2132017517),
    EXPORT_INTERRUPTED (2132017511,
            2132017512,
            2130968655,
            2132017514,
            2132017513),
    DISCARD_AUTO_CUT (2132017507,
            2132017508,
            2130968654,
            2132017510,
            2132017509),
    /**
     * Reuses DISCARD_AUTO_CUT's description, icon and negative text ids and differs only in
     * message and positive text.
     */
    TRY_AGAIN_AUTO_CUT(2132017274,
            2132017508,
            2130968654,
            2132017275,
            2132017509),
    /**
     * Uses the same icon id as DISCARD_AUTO_CUT, and its negative text id matches IMPORT_FAILED's.
     */
    CREATE_NEW_CAPTIONS (
        2132017506,
        2132017519,
        2130968654,
        2132017505,
        2132017517),
    DISCARD_CAPTIONS (
        2132017335,
        2132017336,
        2130968654,
        2132017334,
        2132017338),
    /**
     * Shares the description, icon and negative text ids with DISCARD_CAPTIONS; only the message
     * and positive text differ.
     */
    DELETE_ALL_CAPTIONS (
            2132017332,
            2132017336,
            2130968654,
            2132017330,
            2132017338),


    ;

    private final int messageResId;
    private final int descriptionResId;
    private final int iconResId;
    private final int positiveTextResId;
    private final int negativeTextResId;

    DialogType(int messageResId, int descriptionResId, int iconResId, int positiveTextResId, int negativeTextResId) {
        this.messageResId = messageResId;
        this.descriptionResId = descriptionResId;
        this.iconResId = iconResId;
        this.positiveTextResId = positiveTextResId;
        this.negativeTextResId = negativeTextResId;
    }

    @Override
    public int getDescriptionResId() {
        return descriptionResId;
    }

    @Override
    public int getIconResId() {
        return iconResId;
    }

    @Override
    public int getMessageResId() {
        return messageResId;
    }

    @Override
    public int getNegativeTextResId() {
        return negativeTextResId;
    }

    @Override
    public int getPositiveTextResId() {
        return positiveTextResId;
    }
}
