/*
 * Two-argument Compose function that draws one of three save screens, picked by kind, passing
 * along the user data, navigation controller and submit callback captured at construction. invoke
 * unpacks a Composer and an int from its untyped arguments and calls render, which sets the lowest
 * bit of the stored changedFlags before passing them through t_2.p.
 */
package app.profile.form;

import androidx.compose.runtime.Composer;
import Z.t_2;

import com.ellatro.core.data.auth.model.UserData;

import app.media2.BaseImageDecoder;

import kotlin.Unit;

import androidx.navigation.NavController;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenContentLambda extends Lambda implements Function2 {
    public final int kind;

    public final UserData userData;

    public final NavController navigationController;

    public final Function1 onSubmit;

    /**
     * Fixed at construction, so every call through this lambda starts from the same base flags;
     * for example, a stored 4 becomes 5 after the OR in render.
     */
    public final int changedFlags;

    public ScreenContentLambda(UserData data, NavController navigationController, Function1 onSubmit, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.userData = data;
        this.navigationController = navigationController;
        this.onSubmit = onSubmit;
        this.changedFlags = changedFlags;
    }

    public final void render(Composer composer, int changed) {
        int kind = this.kind;
        Function1 onSubmit = this.onSubmit;
        NavController navigationController = this.navigationController;
        UserData userData = this.userData;
        int flags = this.changedFlags;
        // kind 0 selects SaveScreen, 1 SaveScreenB, and any other value, including negatives,
        // SaveScreenC.
        switch (kind) {
            case 0:
                BaseImageDecoder.SaveScreen(userData, navigationController, onSubmit, composer, t_2.p(flags | 1));
                return;
            case 1:
                BaseImageDecoder.SaveScreenB(userData, navigationController, onSubmit, composer, t_2.p(flags | 1));
                return;
            default:
                BaseImageDecoder.SaveScreenC(userData, navigationController, onSubmit, composer, t_2.p(flags | 1));
                return;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        // p1 must be an o_2 and p2 a Number, or the casts throw ClassCastException. The result is
        // always Unit.INSTANCE.
        switch (kind) {
            case 0:
                // Number.intValue accepts any boxed number, so an Integer or a Long both work; a
                // null p2 throws NullPointerException.
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            case 1:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
            default:
                render((Composer) p1, ((Number) p2).intValue());
                return unit;
        }
    }
}
