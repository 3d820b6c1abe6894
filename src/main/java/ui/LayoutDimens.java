package ui;

/**
 * Missing from the first commit, written from its caller (PreviewSwitchLambda variant 8, whose comment gives an inset
 * that rounds to 8 px as its example): the vertical inset, in dp, that the offset layout measures its child beyond.
 */
public final class LayoutDimens {
    public static final float verticalInset = 8f;

    private LayoutDimens() {
    }
}
