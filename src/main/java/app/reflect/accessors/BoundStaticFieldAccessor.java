package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A bound setter of a @JvmStatic field of an object. */
public final class BoundStaticFieldAccessor extends FieldPropertyAccessor {
    public BoundStaticFieldAccessor(Field field, boolean notNull, boolean unused) {
        super(new CallerImpl.FieldSetter.BoundJvmStaticInObject(field, notNull));
    }
}
