package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An inline class's unbox method called on the receiver passed in (the underlying property's unbound getter). */
public final class InlineFieldGetter extends CallerHandOn {
    public InlineFieldGetter(Method unboxMethod, Object inlineClass) {
        super(new CallerImpl.Method.Instance(unboxMethod));
    }
}
