/*
 * A singleton AutoCutState with no data, for the processing step.
 */
package app.autocut2;

public final class Processing extends AutoCutState {
    public static final Processing INSTANCE = new Processing();
}
