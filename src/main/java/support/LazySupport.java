package support;

import basics.EndpointProvider;
import basics.LazyMode;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The first commit's name for kotlin.LazyKt's lazy(initializer) (lazyDefault, synchronized) and
 * lazy(mode, initializer) (lazyWithMode), written from its caller ArEffectHandler; the same name is the base of the
 * camera's record events (app.album's EmptyResult, IdleState, StartRecord), which add their own members.
 */
public abstract class LazySupport {
    protected LazySupport() {
    }

    public static <T> EndpointProvider<T> lazyDefault(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new EndpointProvider<T>() {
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

    public static <T> Lazy<T> lazyWithMode(LazyMode mode, Function0<? extends T> initializer) {
        return LazyKt.lazy(mode.mode, initializer);
    }
}
