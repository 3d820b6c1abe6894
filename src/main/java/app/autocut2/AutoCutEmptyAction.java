/*
 * Supplies two shared no-op Kotlin Function0 callbacks; the constructor's int is ignored, so FIRST
 * and SECOND behave the same and invoke always returns Unit.
 */
package app.autocut2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class AutoCutEmptyAction extends Lambda implements Function0 {
    public static final AutoCutEmptyAction FIRST = new AutoCutEmptyAction(0);
    public static final AutoCutEmptyAction SECOND = new AutoCutEmptyAction(1);

    public AutoCutEmptyAction(int i) {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
