/*
 * Lists four auto-save settings, one disabled and three enabled variants.
 */
package app.haptics;

public enum AutoSaveMode {
    DISABLED,
    ENABLED_SAVE_BY_DEFAULT,
    ENABLED_ASK_TO_SAVE,
    ENABLED_ASK_IF_SAVE_NOT_EXPORT
}
