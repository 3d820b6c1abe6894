/*
 * Adapts a stored UserUiState and callback into a two-argument Compose content function. invoke
 * casts its first argument to Composer, passes state, callback and adjusted flags to
 * ComposeUiUtils.UserProfileHeader, and returns Unit.INSTANCE.
 */
package app.compose.content;

import app.profile.ui.ComposeUiUtils;

import androidx.compose.runtime.Composer;
import Z.t_2;

import kotlin.Unit;

import app.live.join.UserUiState;

public final class DelegatingLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final UserUiState state;
    public final kotlin.jvm.functions.Function1 callback;
    public final int changedFlags;

    public DelegatingLambda(UserUiState state, kotlin.jvm.functions.Function1 callback, int changedFlags, int variant) {
        super(2);
        this.variant = variant;
        this.state = state;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any variant value, 0 or otherwise, reaches the same UserProfileHeader call with the same
        // arguments.
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a Number. The intValue result is discarded, but
                // a second argument that is not a Number still throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // changedFlags is OR-ed with 1 before t_2.p, so a stored 4 is passed on as 5 and a
                // stored 5 stays 5.
                ComposeUiUtils.UserProfileHeader(this.state, this.callback, composer, t_2.p(this.changedFlags | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                ComposeUiUtils.UserProfileHeader(this.state, this.callback, composer2, t_2.p(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
