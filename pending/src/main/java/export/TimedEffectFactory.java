package export;

import functions.NoArgFunction;

import lambdas.BaseLambda;

/**
 * Shared instance; every invoke returns a new FloatEncodingPredicate.
 */
public final class TimedEffectFactory extends BaseLambda implements NoArgFunction {
    public static final TimedEffectFactory INSTANCE = new TimedEffectFactory(0);

    public TimedEffectFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new FloatEncodingPredicate();
    }
}
