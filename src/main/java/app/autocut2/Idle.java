/*
 * A singleton AutoCutState with no data; resultState starts with it.
 */
package app.autocut2;

public final class Idle extends AutoCutState {
    public static final Idle INSTANCE = new Idle();
}
