/*
 * A two-argument Compose lambda taking a Composer and an int of flags, whose kind picks one of
 * three pieces of UI around the onClick callback. Kind 0 draws a TitleTopBar titled Inbox that
 * gets onClick as is. Kind 1 draws a TitleTopBar with a resource-string title and an action
 * wrapped in RememberedClickLambda. Every other kind draws label-large text whose action is a
 * LazyViewModelFactory wrapper. Each branch runs the same early-return check on the flags before
 * building anything.
 */
package app.screens;

import Fg.E_2;

import R0.O_2;

import W.F2_2;
import W.RememberedClickLambda;
import W.w2_2;

import androidx.compose.runtime.Composer;
import Z.s_2;

import app.actions.LazyViewModelFactory;
import app.media2.BaseImageDecoder;

import io.sentry.hints.i_2;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ScreenContent extends Lambda implements Function2 {

    public final int kind;
    public final Function0 onClick;

    public ScreenContent(int i, Function0 function0) {
        super(2);
        this.kind = i;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int flags;
        // Read once and compared with the slot value from O() in kind 1 and the default; a match
        // means a new wrapper is created.
        i_2 empty = Z.n_2.x;
        Function0 function0 = this.onClick;
        // (flags & 11) == 2 means nothing changed, so a skipping composer can skip this call.
        switch (this.kind) {
            case 0:
                flags = ((Number) obj2).intValue();
                if ((flags & 11) == 2) {
                    s_2 composer = s_2.of((Composer) obj);
                    if (composer.E()) {
                        composer.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                // The title and the two ints after it are constants, and onClick is passed through
                // without a wrapper.
                BaseImageDecoder.TitleTopBar("Inbox", 2131231866, 2131232233, this.onClick, null, (Composer) obj, 6, 16);
                return kotlin.Unit.INSTANCE;
            case 1:
                flags = ((Number) obj2).intValue();
                if ((flags & 11) == 2) {
                    s_2 composer = s_2.of((Composer) obj);
                    if (composer.E()) {
                        composer.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String title = E_2.N(2132018057, (Composer) obj);
                s_2 topBarComposer = s_2.of((Composer) obj);
                topBarComposer.Y(-1656119524);
                // A new wrapper is built and stored with i0 only when g(function0) returns true or
                // O() returned the sentinel; otherwise the object from O() is reused.
                boolean changed = topBarComposer.g(function0);
                Object action = topBarComposer.O();
                if (changed || action == empty) {
                    action = new RememberedClickLambda(11, function0);
                    topBarComposer.i0(action);
                }
                topBarComposer.r(false);
                // Unlike kind 0, the third argument is null and the action is the reused wrapper,
                // not onClick itself.
                BaseImageDecoder.TitleTopBar(title, 2131231448, null, (Function0) action, null, topBarComposer, 0, 20);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached by any kind other than 0 and 1.
                flags = ((Number) obj2).intValue();
                if ((flags & 11) == 2) {
                    s_2 composer = s_2.of((Composer) obj);
                    if (composer.E()) {
                        composer.T();
                        return kotlin.Unit.INSTANCE;
                    }
                }
                String text = E_2.N(2132017327, (Composer) obj);
                androidx.compose.ui.text.TextStyle style = ((androidx.compose.material3.Typography) s_2.of((Composer) obj).l(F2_2.a)).getLabelLarge();
                long color = s0.w_2.b;
                Modifier modifier = androidx.compose.foundation.layout.b_2.m(Modifier.Companion, 15);
                s_2 textComposer = s_2.of((Composer) obj);
                textComposer.Y(-888363141);
                boolean textChanged = textComposer.g(function0);
                Object textAction = textComposer.O();
                // Same reuse rule as kind 1, but here the wrapper is a LazyViewModelFactory of
                // kind 22.
                if (textChanged || textAction == empty) {
                    textAction = new LazyViewModelFactory(22, function0);
                    textComposer.i0(textAction);
                }
                textComposer.r(false);
                // The text uses the theme's label-large style and the fixed color read above.
                w2_2.b(text, androidx.compose.foundation.a_2.l(modifier, false, null, (Function0) textAction, 7), color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, textComposer, 384, 0, 65528);
                return kotlin.Unit.INSTANCE;
        }
    }
}
