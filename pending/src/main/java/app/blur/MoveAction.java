package app.blur;

import app.math.MathUtils;

public final class MoveAction extends MathUtils {
    /**
     * Singleton with no state of its own. Behaviour comes only from MathUtils.
     */
    public static final MoveAction INSTANCE = new MoveAction();
}
