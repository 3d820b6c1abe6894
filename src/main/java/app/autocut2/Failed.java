/*
 * A singleton MathUtils value named Failed, held as a track's downloadingState.
 */
package app.autocut2;


public final class Failed extends MathUtils {
    public static final Failed INSTANCE = new Failed();
}
