package app.dispatch;

import kotlin.jvm.functions.Function0;

/** Written from ActionDispatcher kind 0 (no line makes that kind): a value and the target it is applied to on API 34+. */
public final class Api34TargetImpl {
    public final Function0<Object> target;
    public final Object value;

    public Api34TargetImpl(Function0<Object> target, Object value) {
        this.target = target;
        this.value = value;
    }

    public Object resolve() {
        return target.invoke();
    }
}
