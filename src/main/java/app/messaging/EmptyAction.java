/*
 * Zero-argument Kotlin function that does nothing and returns Unit. The three shared instances
 * differ only in a constructor argument that is not stored, so all three behave the same.
 */
package app.messaging;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction ONE = new EmptyAction(1);
    public static final EmptyAction TWO = new EmptyAction(2);
    public static final EmptyAction ZERO = new EmptyAction(0);

    public EmptyAction(int i) {
        super(0);
    }

    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
