package app.session.ui;

/**
 * Minimal form of the first commit's DualModeComposable (the full file is in pending/: its kind 0 restarts
 * BaseImageDecoder.ImageContent, which doesn't compile yet). Here kind 1, the restart block of the coin price card,
 * with the first-commit lines; the first-commit file replaces this one when it compiles. (Kind 1 names the card
 * CoinsScreenKt.SelectableRow; the card is CoinsScreenKt.CoinPriceCard, same parameters.)
 */
public final class DualModeComposable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String label;
    public final int  count;
    public final boolean flag;
    public final int changedFlags;
    public final int defaultFlags;
    public final Object first;
    public final Object second;
    public final Object callback;

    /**
     * kind 1: first and second hold strings and callback holds the change handler passed to
     * SelectableRow.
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

    public final void content(final androidx.compose.runtime.Composer composer, final int changed) {
        final String firstText = (String) this.first;
        final String secondText = (String) this.second;
        final kotlin.jvm.functions.Function1 onChange = (kotlin.jvm.functions.Function1) this.callback;
        final int updated = Z.t_2.p(this.changedFlags | 1);
        app.coins.CoinsScreenKt.CoinPriceCard(
                this.label, firstText, secondText, this.count, this.flag,
                onChange, composer, updated, this.defaultFlags);
    }

    @Override
    public final Object invoke(final Object o, final Object obj) {
        androidx.compose.runtime.Composer arg = (androidx.compose.runtime.Composer)o;
        // The changed argument is not read by content. Both branches pass the stored flags with
        // bit 0 set.
        content(arg, ((Number)obj).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
