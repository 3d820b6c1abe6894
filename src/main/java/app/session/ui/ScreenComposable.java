/*
 * A single Compose lambda whose kind picks one fixed piece of UI, from spacers of four sizes to
 * text resolved from a resource id and several screen-level composables, all driven by the
 * composer handed to invoke.
 */
package app.session.ui;

import app.coins.CoinsScreenKt;
import app.media2.BaseImageDecoder;
import app.profile.ui.ComposeUiUtils;

public final class ScreenComposable extends kotlin.jvm.internal.Lambda
                              implements kotlin.jvm.functions.Function2
{
    public final int kind;
    public final int changedFlags;

    /**
     * Note the argument order: the flag or resource value comes first and kind second.
     */
    public ScreenComposable(final int changedFlags, final int kind) {
        super(2);
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    public final void renderScreen(final androidx.compose.runtime.Composer composer, final int n) {
        final int kind = this.kind;
        // updated is worked out for every kind, but only the plain composable calls use it; cases
        // 4 and 5 read the raw changedFlags and the invocation's n instead.
        final int updated = Z.t_2.p(this.changedFlags | 0x1);

        switch (kind) {
            case 0: ComposeUiUtils.SpacerLarge(composer, updated); break;
            case 1: ComposeUiUtils.SpacerMedium(composer, updated); break;
            case 2: ComposeUiUtils.SpacerSmall(composer, updated); break;
            case 3: ComposeUiUtils.SpacerXSmall(composer, updated); break;

            // Cases 4 and 5 take changedFlags as a string resource id.
            case 4: {
                    // Content is emitted unless n & 11 equals 2 and E() returns true; for instance
                    // n = 3 gives 3 and always emits, while n = 2 reaches T() whenever E() is
                    // true.
                    if ((n & 11) != 2 || !Z.s_2.of(composer).E()) {
                        String text = Fg.E_2.N(this.changedFlags, composer);
                        // The typography is read from the composer with W.F2_2.a as the key, and
                        // only its titleLarge style is passed on, the sole difference from case 5.
                        androidx.compose.material3.Typography typography = (androidx.compose.material3.Typography)
                                Z.s_2.of(composer).l(W.F2_2.a);
                        W.w2_2.b(
                                text,
                                null,
                                0L, 0L, null,
                                null, null,
                                0L, null, null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                typography.getTitleLarge(),
                                composer,
                                0,
                                0,
                                65534);
                    } else {
                        Z.s_2.of(composer).T();
                    }
                }
                break;

            case 5: {
                    if ((n & 11) != 2 || !Z.s_2.of(composer).E()) {
                        String text = Fg.E_2.N(this.changedFlags, composer);
                        // Same path as case 4, with bodyLarge in place of titleLarge.
                        androidx.compose.material3.Typography typography2 = (androidx.compose.material3.Typography)Z.s_2.of(composer).l(W.F2_2.a);
                        W.w2_2.b(
                                text,
                                null,
                                0L, 0L, null,
                                null, null,
                                0L, null, null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                typography2.getBodyLarge(),
                                composer,
                                0,
                                0,
                                65534);
                    } else {
                        Z.s_2.of(composer).T();
                    }
                }
                break;

            case 6: CoinsScreenKt.ProgressOverlay(composer, updated); break;
            case 7: ComposeUiUtils.PreviewContent(composer, updated); break;
            case 8: CoinsScreenKt.PlaceholderLayout(composer, updated); break;
            // Any kind not matched above, including negative values and anything past 8, falls
            // through to InfoContent.
            default: BaseImageDecoder.InfoContent(composer, updated); break;
        }
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        // Unlike the other lambdas here, the invocation's int is passed through as n, which the
        // text cases test before emitting.
        renderScreen((androidx.compose.runtime.Composer) o, ((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
