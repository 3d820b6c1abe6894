/*
 * A singleton MathUtils value named Ready, held as a track's downloadingState.
 */
package app.autocut2;


public final class Ready extends MathUtils {
    public static final Ready INSTANCE = new Ready();
}
