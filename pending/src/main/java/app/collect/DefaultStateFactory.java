/*
 * Singleton no-argument function that builds a fresh state holder seeded with
 * ConverterFactory.INITIAL and sets its g field from its own d field before returning it.
 */
package app.collect;

public final class DefaultStateFactory extends yg.l_2 implements kotlin.jvm.functions.Function0 {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory(0);

    @Override
    public final Object invoke() {
        j0.v_2 mutableStateHolder = new j0.v_2(ConverterFactory.INITIAL);
        mutableStateHolder.g = le.e_2.l(mutableStateHolder.d);
        return mutableStateHolder;
    }

    public DefaultStateFactory(int arity) {
        super(arity);
    }
}
