/*
 * Checks only that its argument, cast to String, is non-null under the name userId, then returns
 * Unit; a non-String argument fails at the cast.
 */
package app.settings.flows;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import runtime.Checks;

public final class UserIdValidator extends Lambda implements Function1 {
    public static final UserIdValidator INSTANCE = new UserIdValidator(1);

    @Override // functions2.Function1
    public final Object invoke(Object obj) {
        Checks.checkNotNullParameter((String) obj, "userId");
        return Unit.INSTANCE;
    }

    public UserIdValidator(int i9) {
        super(i9);
    }
}
