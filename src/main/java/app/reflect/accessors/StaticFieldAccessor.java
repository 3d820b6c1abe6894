package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A bound getter of a @JvmStatic field of an object. */
public final class StaticFieldAccessor extends FieldPropertyAccessor {
    public StaticFieldAccessor(Field field, boolean unused) {
        super(new CallerImpl.FieldGetter.BoundJvmStaticInObject(field));
    }
}
