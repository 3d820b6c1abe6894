package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An inline class's unbox method bound to its receiver (the underlying property's getter). */
public final class InlineMethodGetter extends CallerHandOn {
    public InlineMethodGetter(Method unboxMethod, Object receiver) {
        super(new CallerImpl.Method.BoundInstance(unboxMethod, receiver));
    }
}
