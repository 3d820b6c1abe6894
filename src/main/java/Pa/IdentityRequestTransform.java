package Pa;

import kotlin.jvm.functions.Function1;

/** Glide Compose's default request transform (`x`): the request builder as it is. Written from WalletScreenLambda. */
public final class IdentityRequestTransform {
    public static final Function1 x = builder -> builder;

    private IdentityRequestTransform() {
    }
}
