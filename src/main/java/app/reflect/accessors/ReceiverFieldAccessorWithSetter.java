/*
 * Writes a field of one fixed receiver through kotlin-reflect's bound-instance field setter;
 * notNull is handed to that setter unchanged.
 */
package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A field setter bound to its receiver. */
public final class ReceiverFieldAccessorWithSetter extends FieldPropertyAccessor {
    public ReceiverFieldAccessorWithSetter(Field field, boolean notNull, Object receiver) {
        super(new CallerImpl.FieldSetter.BoundInstance(field, notNull, receiver));
    }
}
