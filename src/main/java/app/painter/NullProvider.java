/*
 * Zero-argument function that always returns null, shared through one singleton created with arity
 * zero.
 */
package app.painter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class NullProvider extends Lambda implements Function0 {
    public static final NullProvider INSTANCE = new NullProvider(0);

    @Override
    public final Object invoke() {
        return null;
    }

    public NullProvider(int arity) {
        super(arity);
    }
}
