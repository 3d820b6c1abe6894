package Nf;

/** Invented name for kotlin.LazyKt and kotlin.text.CharsKt: each member hands straight on to the library. */
public final class a_2 {
    private a_2() {
    }

    /** lazy(initializer) */
    public static <T> kg.p_2<T> N0(kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(initializer);
        return new kg.p_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** lazy(mode, initializer) */
    public static <T> kg.g_2<T> M0(kotlin.LazyThreadSafetyMode mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        kotlin.Lazy<T> lazy = kotlin.LazyKt.lazy(mode, initializer);
        return new kg.g_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }
        };
    }

    /** Types.newParameterizedType(List.class, elementType): the List<elementType> a Moshi adapter asks for. */
    public static java.lang.reflect.Type R0(java.lang.reflect.Type elementType) {
        return com.squareup.moshi.Types.newParameterizedType(java.util.List.class, elementType);
    }

    /** checkRadix(radix) */
    public static int w(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }

    /** asSharedFlow (kotlinx.coroutines.flow.FlowKt) */
    public static Qh.d_2 c1(kotlinx.coroutines.flow.SharedFlow flow) {
        return new Qh.d_2(flow);
    }
}
