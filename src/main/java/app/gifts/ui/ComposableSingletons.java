/*
 * Builds four shared h0.a_2 wrappers once, during static initialisation: one for each IconContent
 * variant and one for CloseButtonContent.INSTANCE. Each gets its own fixed int key and false as
 * its third argument.
 */
package app.gifts.ui;

/**
 * Cached composable lambda singletons: coin icon variants and the close icon.
 */
public abstract class ComposableSingletons {

    public static final h0.a_2 iconPlain;
    public static final h0.a_2 iconOutlined;
    public static final h0.a_2 iconFilled;
    public static final h0.a_2 closeButton;

    static {
        IconContent plain = IconContent.Plain;
        Object lambdaKt = h0.b_2.a;
        iconPlain = new h0.a_2(712130460, plain, false);
        IconContent outlined = IconContent.Outlined;
        iconOutlined = new h0.a_2(-1612061368, outlined, false);
        IconContent filled = IconContent.Filled;
        iconFilled = new h0.a_2(1349876548, filled, false);
        CloseButtonContent close = CloseButtonContent.INSTANCE;
        closeButton = new h0.a_2(-2113244011, close, false);
    }
}
