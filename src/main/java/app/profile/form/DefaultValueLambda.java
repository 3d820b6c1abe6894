/*
 * Zero-argument Function0 whose result depends only on the kind field; three prebuilt instances
 * cover kinds 0 to 2, so callers share them instead of allocating.
 */
package app.profile.form;

import Z.x1_2;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

/**
 * The three shared instances differ only by kind. defaultA and defaultB both return j0(TRUE,
 * x1_2.a), while defaultC returns Unit.INSTANCE. Both inner branches give the same result.
 */
public final class DefaultValueLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final DefaultValueLambda defaultA = new DefaultValueLambda(0);

    public static final DefaultValueLambda defaultB = new DefaultValueLambda(1);

    public static final DefaultValueLambda defaultC = new DefaultValueLambda(2);

    public final int kind;

    /**
     * kind is stored as given, and any value other than 0 or 1, including negatives, reaches the
     * Unit branch in invoke.
     */
    public DefaultValueLambda(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The policy is read on every call before the switch, even for kind 2, which does not use
        // it.
        androidx.compose.runtime.SnapshotMutationPolicy policy = x1_2.a;
        int kind = this.kind;
        switch (kind) {
            case 0:
                {
                    // This inner switch sees the kind the outer case already matched, so case 0
                    // always takes its first arm and case 1 always takes default.
                    return switch (kind) {
                        case 0 -> Wc.a_2.j0(Boolean.TRUE, policy);
                        default -> Wc.a_2.j0(Boolean.TRUE, policy);
                    };
                }
            case 1:
                {
                    return switch (kind) {
                        case 0 -> Wc.a_2.j0(Boolean.TRUE, policy);
                        default -> Wc.a_2.j0(Boolean.TRUE, policy);
                    };
                }
            default:
                return Unit.INSTANCE;
        }
    }
}
