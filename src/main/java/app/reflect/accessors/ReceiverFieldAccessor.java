/*
 * Reads a field of one fixed receiver by wrapping kotlin-reflect's bound-instance field getter in
 * the field accessor base.
 */
package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** A field getter bound to its receiver. */
public final class ReceiverFieldAccessor extends FieldPropertyAccessor {
    public ReceiverFieldAccessor(Field field, Object receiver) {
        super(new CallerImpl.FieldGetter.BoundInstance(field, receiver));
    }
}
