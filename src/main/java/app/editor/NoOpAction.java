/*
 * Zero-argument function that does nothing and returns Unit, offered as two shared instances.
 */
package app.editor;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction(1);
    public static final NoOpAction SECOND = new NoOpAction(2);

    /**
     * The int argument is ignored, so INSTANCE and SECOND behave the same.
     */
    public NoOpAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
