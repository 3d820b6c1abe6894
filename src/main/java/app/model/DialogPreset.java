/*
 * Three fixed dialog presets, each holding five resource ids that the DialogStrings getters
 * expose. The constructor assigns its arguments in the order title, message, icon, confirm text,
 * cancel text, so every constant, including any new one, must list its ids in that order.
 */
package app.model;

import app.haptics.DialogStrings;

public enum DialogPreset implements DialogStrings {

    DELETE_LAST_VIDEO(
            2132017210,
            2132017209,
            2130968645,
            2132017212,
            2132017211
    ),

    SAVE(
            2132017227,
            2132017226,
            2130968647,
            2132017229,
            2132017228
    ),

    PIP_USE_HEADPHONES(
            2132017217,
            2132017216,
            2130968660,
            2132017218,
            2132017215
    ),

    /**
     * This lone semicolon ends the constant list, so any new preset must go above it.
     */
    ;

    private final int title;
    private final int message;
    private final int icon;
    private final int confirmText;
    private final int cancelText;

    DialogPreset(
            int title,
            int message,
            int icon,
            int confirmText,
            int cancelText
    ) {
        this.title = title;
        this.message = message;
        this.icon = icon;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
    }

    @Override
    public int getDescriptionResId() {
        return message;
    }

    @Override
    public int getIconResId() {
        return icon;
    }

    @Override
    public int getMessageResId() {
        return title;
    }

    @Override
    public int getNegativeTextResId() {
        return cancelText;
    }

    @Override
    public int getPositiveTextResId() {
        return confirmText;
    }
}
