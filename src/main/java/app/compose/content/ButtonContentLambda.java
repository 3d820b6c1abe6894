/*
 * Provides composable button row content through three shared instances that differ only in the
 * variant field. invoke unboxes the scope, composer and changed flags and passes them to render,
 * which switches on variant. Each branch first checks the changed flags to decide whether to
 * return early; otherwise it emits its content in a fixed order. Variants 0 and 1 differ only in
 * the string id and the w_2 field passed for the label, and every other value takes the icon
 * branch.
 */
package app.compose.content;

import Fg.E_2;

import androidx.compose.foundation.layout.RowScope;

import W.h0_2;
import W.w2_2;

import androidx.compose.ui.text.font.FontWeight;
import com.app.ellatro.R;

import s0.w_2;

/**
 * Content lambdas for text buttons.
 *
 * <p>Three variants are held as singleton instances, told apart by the {@code variant}
 * discriminator rather than separate classes. Variants 0 and 1 draw a text label in
 * different colors, variant 2 draws an icon, a spacer and a text label.
 */
public final class ButtonContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function3 {

    /** Discriminator: 0 and 1 = text label, 2 = icon plus label. */
    public final int variant;

    public static final ButtonContentLambda textOne = new ButtonContentLambda(0);

    public static final ButtonContentLambda textTwo = new ButtonContentLambda(1);

    public static final ButtonContentLambda iconButton = new ButtonContentLambda(2);

    public ButtonContentLambda(int variant) {
        // Arity 3 matches the three arguments invoke receives.
        super(3);
        this.variant = variant;
    }

    public final void render(RowScope rowLayoutHelper, androidx.compose.runtime.Composer composer, int changed) {
        switch (variant) {
            case 0: {
                // Masking with 81 keeps the bits 1, 16 and 64, and only a masked result of exactly
                // 16 reaches the composer check. For example, changed = 16 gives 16 and may return
                // early, while changed = 17 gives 17 and renders.
                if ((changed & 81) == 16) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                String label = E_2.N(2132017439, composer);
                w2_2.b(label, null, w_2.b, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return;
            }
            case 1: {
                if ((changed & 81) == 16) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                String label = E_2.N(2132017182, composer);
                w2_2.b(label, null, w_2.f, 0L, null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return;
            }
            // Taken by variant 2 and by any value other than 0 or 1.
            default: {
                if ((changed & 81) == 16) {
                    Z.s_2 composerImpl = Z.s_2.of(composer);
                    if (composerImpl.E()) {
                        composerImpl.T();
                        return;
                    }
                }
                // The call order fixes the row layout: icon first, then the element built with 8,
                // then the label, which here uses SemiBold rather than ExtraBold.
                h0_2.a(Nf.a_2.U0(R.drawable.ic_mm_super_up, composer, 0), null, null, w_2.b, composer, 3128, 4);
                androidx.compose.foundation.layout.b_2.d(androidx.compose.foundation.layout.c_2.n(androidx.compose.ui.Modifier.Companion, 8), composer);
                w2_2.b(E_2.N(2132018388, composer), null, w_2.b, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // All branches are identical, and the variant split happens in render. The changed
        // argument must be a Number, or the cast throws.
        switch (variant) {
            case 0:
                render((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            case 1:
                render((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
            default:
                render((RowScope) scope, (androidx.compose.runtime.Composer) composer, ((Number) changed).intValue());
                return unit;
        }
    }
}
