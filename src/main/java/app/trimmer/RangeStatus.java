/*
 * Outcome categories for checking a selected range.
 */
package app.trimmer;

public enum RangeStatus {
    VALID,
    NOT_ENOUGH,
    OUT_OF_RANGE
}
