/*
 * One Compose lambda class serving two screens: each constructor fixes kind and fills shared
 * fields, and invoke routes the composer through content, which casts the generic first, second
 * and callback fields back to the types its kind stored and calls BaseImageDecoder.ImageContent or
 * CoinsScreenKt.CoinPriceCard. The int given to invoke reaches content as changed, but the flags
 * handed on come from the stored changedFlags.
 */
package app.session.ui;

import app.coins.CoinsScreenKt;
import app.media2.BaseImageDecoder;

public final class DualModeComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final int  count;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * These three fields hold different types per kind, so they are read only through the casts in
     * content that match the constructor that set kind.
     */
    public final Object first;
    public final Object second;
    public final Object callback;

    /**
     * Sets kind 0; arguments are stored by position, so the fifth argument, a ContentScale, goes
     * into callback, the seventh into changedFlags and the eighth into defaultFlags.
     */
    public DualModeComposable(
            final androidx.compose.ui.Modifier modifier,
            final Object         painter,
            final int contentScale,
            final String      alpha,
            final androidx.compose.ui.layout.ContentScale    colorFilter,
            final boolean changedFlags,
            final int        defaultFlags,
            final int                               ignored)
    {
        super(2);
        this.kind = 0;
        this.first       = modifier;
        this.second = painter;
        this.count   = contentScale;
        this.label   = alpha;
        this.callback   = colorFilter;
        this.flag = changedFlags;
        this.changedFlags = defaultFlags;
        this.defaultFlags = ignored;
    }

    /**
     * Sets kind 1; here first and second hold the second and third Strings, and callback holds the
     * Function1 that CoinPriceCard receives.
     */
    public DualModeComposable(
            final String         title,
            final String      testTag,
            final String           modifier,
            final int   onClick,
            final boolean valueFlow,
            final kotlin.jvm.functions.Function1             disabledAlpha,
            final int changedFlags,
            final int        defaultFlags)
    {
        super(2);
        this.kind = 1;
        this.label       = title;
        this.first  = testTag;
        this.second = modifier;
        this.count   = onClick;
        this.flag = valueFlow;
        this.callback   = disabledAlpha;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    // kind 0 draws the image variant, kind 1 the text row variant.
    public final void content(final androidx.compose.runtime.Composer composer, final int changed) {
        switch (this.kind) {
            case 0:
                {
                    final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.first;
                    final androidx.compose.ui.layout.ContentScale painter = (androidx.compose.ui.layout.ContentScale) this.callback;
                    final int updated = Z.t_2.p(this.changedFlags | 1);
                    BaseImageDecoder.ImageContent(
                            modifier, this.second, this.count, this.label, painter,
                            this.flag, composer, updated, this.defaultFlags);
                    return;
                }
            // Any kind other than 0 lands here, and since the constructors set only 0 or 1, this
            // branch serves kind 1.
            default:
                {
                    final String firstText = (String) this.first;
                    final String secondText = (String) this.second;
                    final kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.callback;
                    // Both branches set the lowest bit of changedFlags before Z.t_2.p, so 4
                    // becomes 5 while 5 stays 5.
                    final int updated = Z.t_2.p(this.changedFlags | 1);
                    CoinsScreenKt.CoinPriceCard(
                            this.label, firstText, secondText, this.count, this.flag,
                            onChange, composer, updated, this.defaultFlags);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        androidx.compose.runtime.Composer arg = (androidx.compose.runtime.Composer)o;
        content(arg, ((Number)obj).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
