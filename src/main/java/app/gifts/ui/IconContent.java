/*
 * Three-argument lambda taking a string, a Composer and changed flags; invoke unboxes them and
 * calls render. The three shared instances fix the variant to 0, 1 or 2. Every variant requires a
 * non-null string, may skip, and otherwise calls androidx.compose.foundation.a_2.c with Nf.a_2.U0
 * for one resource id and an empty string. Variants 0 and 2 pass c_2.c through b_2.q with 5 and 11
 * among its arguments, while variant 1 passes c_2.c directly.
 */
package app.gifts.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconContent extends Lambda implements Function3 {

    public static final IconContent Plain = new IconContent(0);
    public static final IconContent Outlined = new IconContent(1);
    public static final IconContent Filled = new IconContent(2);

    /**
     * Values above 2 behave like 2, because render's default branch handles them.
     */
    public final int variant;

    public IconContent(int variant) {
        super(3);
        this.variant = variant;
    }

    public final void render(int changed, androidx.compose.runtime.Composer composer, String it) {
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                // Mask 81 covers bits 0, 4 and 6 and leaves out bits 1 to 3, so the string's flags
                // never block a skip. The body is skipped only when the masked value is 16 and E()
                // returns true.
                if ((changed & 81) != 16 || !Z.s_2.of(composer).E()) {
                    androidx.compose.foundation.a_2.c(
                            Nf.a_2.U0(2131231675, composer, 0),
                            "",
                            androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.c,
                                    0.0f, 0.0f, 5, 0.0f, 11),
                            null, null, 0.0f, null, composer, 440, 120);
                } else {
                    Z.s_2.of(composer).T();
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                if ((changed & 81) != 16 || !Z.s_2.of(composer).E()) {
                    androidx.compose.foundation.a_2.c(
                            Nf.a_2.U0(2131231675, composer, 0),
                            "",
                            androidx.compose.foundation.layout.c_2.c, null, null, 0.0f, null, composer, 440, 120);
                } else {
                    Z.s_2.of(composer).T();
                }
                break;
            default:
                Intrinsics.checkNotNullParameter(it, "it");
                if ((changed & 81) != 16 || !Z.s_2.of(composer).E()) {
                    androidx.compose.foundation.a_2.c(
                            Nf.a_2.U0(2131231675, composer, 0),
                            "",
                            androidx.compose.foundation.layout.b_2.q(androidx.compose.foundation.layout.c_2.c,
                                    0.0f, 0.0f, 5, 0.0f, 11),
                            null, null, 0.0f, null, composer, 440, 120);
                } else {
                    Z.s_2.of(composer).T();
                }
                break;
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The argument order differs from render's: the string comes first here but last there.
        String it = (String) p1;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
        int changed = ((Number) p3).intValue();
        render(changed, composer, it);
        return Unit.INSTANCE;
    }
}
