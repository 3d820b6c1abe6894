package app.cover;

import Y1.A_2;

import androidx.lifecycle.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import lg.q_2;

// Supplies the lazily created values of the cover screen, chosen by kind.
public final class CoverLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final ExtendedCoverFragment fragment;

    public CoverLazyProvider(ExtendedCoverFragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Every call builds a new value. Kinds other than 0 and 1 fall through to default.
     */
    public final Object invoke() {
        int kind = this.kind;
        A_2 fragment = this.fragment;
        switch (kind) {
            case 0:
                return new r_2(fragment, 8);
            case 1:
                // Defaults to true when the key is absent.
                return fragment.q0().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true);
            default:
                Object[] parameters = {fragment};
                return new Gi.a_2(q_2.s2(parameters));
        }
    }
}
