package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An unbound field setter (notNull: a null value is refused): kind 0 instance, 1 @JvmStatic of an object, 2 static. */
public final class BoundFieldAccessor extends FieldPropertyAccessor {
    public BoundFieldAccessor(Field field, boolean notNull, int kind) {
        super(kind == 0 ? new CallerImpl.FieldSetter.Instance(field, notNull) : kind == 1 ? new CallerImpl.FieldSetter.JvmStaticInObject(field, notNull) : new CallerImpl.FieldSetter.Static(field, notNull));
    }
}
