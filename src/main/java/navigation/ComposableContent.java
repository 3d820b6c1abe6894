/*
 * Wraps a composable call as a two-argument Kotlin function that takes a Composer and a change
 * mask. It dispatches on kind to one of two screens, and both receive the stored content callback.
 */
package navigation;

import androidx.compose.runtime.Composer;
import Z.t_2;

import app.coins.CoinsScreenKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class ComposableContent extends Lambda implements Function2 {
    public final int kind;
    public final int flags;
    public final Function1 content;

    public ComposableContent(int flags, int kind, Function1 content) {
        super(2);
        this.kind = kind;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ((Number) changed).intValue();
        int flags = this.flags;
        Function1 content = this.content;

        int kind = this.kind;
        switch (kind) {

            case 0: {
                // The lowest bit of flags is forced on before the value goes to t_2.p; for
                // example, flags 6 becomes 7.
                CoinsScreenKt.chatScreen(content, composer, t_2.p(flags | 1));
                break;
            }
            default: {
                CoinsScreenKt.EventsSection(content, composer, t_2.p(flags | 1));
                break;
            }
        }

        Unit unit = Unit.INSTANCE;
        return unit;
    }
}
