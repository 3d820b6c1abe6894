package app.session.ui;

/**
 * Minimal form of the first commit's ScreenComposable (the full file is in pending/: its last branch draws
 * BaseImageDecoder.InfoContent, which stands nowhere). Here kinds 4 and 5, the confirmation dialog's title and message
 * (the first-commit `CoinsScreenKt.confirmDialog` makes them with a string resource id): the string in the theme's
 * titleLarge (kind 4) or bodyLarge (kind 5), copied as they stand with the R8 names read as the table says. The other
 * kinds throw. The first-commit file replaces this one when it compiles.
 */
public final class ScreenComposable extends kotlin.jvm.internal.Lambda
                              implements kotlin.jvm.functions.Function2
{
    public final int kind;
    public final int changedFlags;

    public ScreenComposable(final int changedFlags, final int kind) {
        super(2);
        this.kind = kind;
        this.changedFlags = changedFlags;
    }

    public final void renderScreen(final androidx.compose.runtime.Composer composer, final int n) {
        final int kind = this.kind;
        switch (kind) {
            // Cases 4 and 5 take changedFlags as a string resource id.
            case 4: {
                    // 11 is 0x0B. A masked value of 2 means no input changed; if the composer can
                    // also skip, T() skips the group.
                    if ((n & 11) != 2 || !Z.s_2.of(composer).E()) {
                        String text = Fg.E_2.N(this.changedFlags, composer);
                        androidx.compose.material3.Typography typography = (androidx.compose.material3.Typography)
                                Z.s_2.of(composer).l(W.F2_2.a);
                        W.w2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typography.getTitleLarge(), composer, 0, 0, 65534);
                    } else {
                        Z.s_2.of(composer).T();
                    }
                }
                break;

            case 5: {
                    if ((n & 11) != 2 || !Z.s_2.of(composer).E()) {
                        String text = Fg.E_2.N(this.changedFlags, composer);
                        androidx.compose.material3.Typography typography2 = (androidx.compose.material3.Typography)
                                Z.s_2.of(composer).l(W.F2_2.a);
                        W.w2_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                                typography2.getBodyLarge(), composer, 0, 0, 65534);
                    } else {
                        Z.s_2.of(composer).T();
                    }
                }
                break;

            default:
                throw new IllegalStateException("ScreenComposable kind " + kind + " is in the pending first-commit file");
        }
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        renderScreen((androidx.compose.runtime.Composer) o, ((Number) obj).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
