package app.report;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;


// Creates a state holder that starts with an empty string.
public final class EmptyStringSupplier extends Lambda implements Function0 {
    public static final EmptyStringSupplier INSTANCE = new EmptyStringSupplier(0);

    public EmptyStringSupplier(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        // A mutable state that starts as the empty string, under the structural equality policy.
        return Wc.a_2.j0("", Z.x1_2.a);
    }
}
