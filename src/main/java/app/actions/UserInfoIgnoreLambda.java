/*
 * Shared no-op callback for a UserInfo argument. It only checks its input and returns Unit.
 */
package app.actions;

import com.app.ellatro.features.live.broadcast.data.UserInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UserInfoIgnoreLambda extends Lambda implements Function1 {
    public static final UserInfoIgnoreLambda INSTANCE = new UserInfoIgnoreLambda(1);

    public UserInfoIgnoreLambda(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        // An argument of another type fails the cast, and null fails the not-null check.
        Intrinsics.checkNotNullParameter((UserInfo) obj, "it");
        return Unit.INSTANCE;
    }
}
