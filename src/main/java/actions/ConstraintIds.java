package actions;

import kotlin.jvm.functions.Function1;

/**
 * Missing from the first commit, written from its caller (WalletContentLambda case 3: the image's and the button's
 * constraint blocks; nothing says more than their names, so the image sits top start and the button top end).
 */
public final class ConstraintIds {
    public static final Function1 imageConstraints = app.composables.WalletContentPiecesKt.getImageConstraints();
    public static final Function1 buttonConstraints = app.composables.WalletContentPiecesKt.getButtonConstraints();

    private ConstraintIds() {
    }
}
