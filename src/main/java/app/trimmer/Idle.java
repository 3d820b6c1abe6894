/*
 * Trimmer state with no selection, shared as a single instance.
 */
package app.trimmer;

public final class Idle extends TrimmerState {
    public static final Idle instance = new Idle();
}
