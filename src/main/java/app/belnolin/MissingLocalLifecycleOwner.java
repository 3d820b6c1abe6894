package app.belnolin;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/** Default value factory that fails when no LocalLifecycleOwner has been provided. */
public final class MissingLocalLifecycleOwner extends Lambda implements Function0 {
    public static final MissingLocalLifecycleOwner INSTANCE = new MissingLocalLifecycleOwner(0);

    public MissingLocalLifecycleOwner(int arity) {
        super(arity);
    }

    /**
     * Reading the local with no provider calls this, so such a read always throws.
     */
    @Override
    public final Object invoke() {
        throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present".toString());
    }
}
