package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An unbound field getter: kind 0 an instance field, 1 a @JvmStatic field of an object, 2 a static field. */
public final class FieldAccessor extends FieldPropertyAccessor {
    public FieldAccessor(Field field, int kind) {
        super(kind == 0 ? new CallerImpl.FieldGetter.Instance(field) : kind == 1 ? new CallerImpl.FieldGetter.JvmStaticInObject(field) : new CallerImpl.FieldGetter.Static(field));
    }
}
