package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An unbound accessor method: kind 0 an instance method, 1 a @JvmStatic method of an object, 2 a static method. */
public final class MethodAccessor extends CallerHandOn {
    public MethodAccessor(Method method, int kind) {
        super(kind == 0 ? new CallerImpl.Method.Instance(method) : kind == 1 ? new CallerImpl.Method.JvmStaticInObject(method) : new CallerImpl.Method.Static(method));
    }
}
