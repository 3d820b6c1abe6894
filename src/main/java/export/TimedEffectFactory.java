/*
 * A Kotlin no-argument function singleton that returns a new FloatEncodingPredicate on each call;
 * VideoExportWork passes it to its decoder worker.
 */
package export;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TimedEffectFactory extends Lambda implements Function0 {
    public static final TimedEffectFactory INSTANCE = new TimedEffectFactory(0);

    public TimedEffectFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new FloatEncodingPredicate();
    }
}
