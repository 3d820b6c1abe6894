package app.autocut2;

import functions2.NullaryFunction;
import lang.VoidResult;
import runtime.LambdaBase;

/**
 * A no-op callback. Both instances return the unit value and ignore the constructor argument.
 */
public final class AutoCutEmptyAction extends LambdaBase implements NullaryFunction {
    public static final AutoCutEmptyAction FIRST = new AutoCutEmptyAction(0);
    public static final AutoCutEmptyAction SECOND = new AutoCutEmptyAction(1);

    public AutoCutEmptyAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return VoidResult.INSTANCE;
    }
}
