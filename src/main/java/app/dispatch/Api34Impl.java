package app.dispatch;

import java.util.function.Consumer;

/** Written from ActionDispatcher kind 0: on API 34+ the value is handed to the resolved target (a Consumer). */
public final class Api34Impl {
    public static final Api34Impl INSTANCE = new Api34Impl();

    private Api34Impl() {
    }

    @SuppressWarnings("unchecked")
    public void apply(Object target, Object value) {
        ((Consumer<Object>) target).accept(value);
    }
}
