/*
 * A singleton MathUtils value named Loading, held as a track's downloadingState.
 */
package app.autocut2;


public final class Loading extends MathUtils {
    public static final Loading INSTANCE = new Loading();
}
