package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A static accessor method with a bound receiver as its first argument. */
public final class StaticBoundMethodAccessor extends CallerHandOn {
    public StaticBoundMethodAccessor(Method method, Object receiver) {
        super(new CallerImpl.Method.BoundStatic(method, false, receiver));
    }
}
