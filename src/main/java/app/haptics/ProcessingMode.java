/*
 * Lists the four modes a ProcessingParams can carry.
 */
package app.haptics;

public enum ProcessingMode {
    NORMAL,
    FEATURE_BACKGROUND,
    ADD_TO_TRIMMER,
    AUTOCUT
}
