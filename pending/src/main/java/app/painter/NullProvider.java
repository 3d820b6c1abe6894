package app.painter;

import functions2.Function0;

import jvm.Lambda;

/**
 * This is a shared zero-argument provider that always returns null.
 */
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
