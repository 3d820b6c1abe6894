/*
 * Each invoke builds its value anew from the fragment, and kind, fixed at construction, chooses
 * which; nothing is cached in this class.
 */
package app.cover;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;


// Supplies the lazily created values of the cover screen, chosen by kind.
public final class CoverLazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final ExtendedCoverFragment fragment;

    public CoverLazyProvider(ExtendedCoverFragment fragment, int kind) {
        // Arity 0: callers invoke it with no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        switch (kind) {
            case 0:
                return new r_2(fragment, 8);
            case 1:
                // Reads the flag from the fragment arguments, defaulting to true when the key is
                // absent; requireArguments throws IllegalStateException if the fragment has no
                // arguments bundle.
                return fragment.requireArguments().getBoolean("ENABLE_RECORDING_WITHOUT_MASK", true);
            default:
                // Any kind besides 0 and 1 wraps the fragment as the single Koin injection
                // parameter.
                Object[] parameters = {fragment};
                return org.koin.core.parameter.ParametersHolderKt.parametersOf(parameters);
        }
    }
}
