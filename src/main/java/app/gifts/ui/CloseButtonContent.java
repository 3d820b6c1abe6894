/*
 * Lambda for Compose that takes a Composer and changed flags. Unless it skips, it calls h0_2.a
 * with the label "Close" and the result of Nf.a_2.U0 for a resource id.
 */
package app.gifts.ui;

import W.h0_2;
import s0.w_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CloseButtonContent extends Lambda implements Function2 {

    public static final CloseButtonContent INSTANCE = new CloseButtonContent(2);

    @Override
    public Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        // The body is skipped only when the flags masked with 11 equal 2 and E() returns true; in
        // that case only T() runs.
        if ((((Number) p2).intValue() & 11) == 2 && Z.s_2.of(composer).E()) {
            Z.s_2.of(composer).T();
        } else {
            h0_2.a(Nf.a_2.U0(2131231975, composer, 0),
                    "Close", null, w_2.b, composer, 3128, 4);
        }
        return Unit.INSTANCE;
    }

    public CloseButtonContent(int arity) {
        super(arity);
    }
}
