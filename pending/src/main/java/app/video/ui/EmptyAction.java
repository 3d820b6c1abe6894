package app.video.ui;

import core.Unit;
import functions2.Function0;
import runtime.Lambda;

/**
 * No-op callback with one shared instance; invoke always returns Unit.
 */
public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    public EmptyAction(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
