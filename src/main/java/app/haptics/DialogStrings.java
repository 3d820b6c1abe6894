/*
 * Contract for the five resource ids a confirmation dialog needs.
 */
package app.haptics;

public interface DialogStrings {
    int getDescriptionResId();

    int getIconResId();

    int getMessageResId();

    int getNegativeTextResId();

    int getPositiveTextResId();
}
