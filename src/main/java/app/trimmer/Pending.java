/*
 * Track-load state while loading runs, shared as one instance.
 */
package app.trimmer;

public final class Pending extends TrackLoadState {
    public static final Pending instance = new Pending();
}
