/*
 * Provides one shared instance of an empty MathUtils subclass named for moving.
 */
package app.blur;

import coroutines.MathUtils;

public final class MoveAction extends MathUtils {
    public static final MoveAction INSTANCE = new MoveAction();
}
