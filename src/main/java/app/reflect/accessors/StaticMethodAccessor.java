package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A bound @JvmStatic accessor method of an object. */
public final class StaticMethodAccessor extends CallerHandOn {
    public StaticMethodAccessor(Method method) {
        super(new CallerImpl.Method.BoundJvmStaticInObject(method));
    }
}
