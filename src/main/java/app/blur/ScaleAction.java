/*
 * Provides one shared instance of an empty MathUtils subclass named for scaling.
 */
package app.blur;

import coroutines.MathUtils;

public final class ScaleAction extends MathUtils {
    public static final ScaleAction INSTANCE = new ScaleAction();
}
