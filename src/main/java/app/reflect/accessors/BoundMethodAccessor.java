/*
 * Calls a getter or setter method with its receiver fixed at construction, so each call passes
 * only the remaining arguments.
 */
package app.reflect.accessors;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import kotlin.reflect.jvm.internal.calls.CallerImpl;

/** An accessor method bound to its receiver. */
public final class BoundMethodAccessor extends CallerHandOn {
    public BoundMethodAccessor(Method method, Object receiver) {
        super(new CallerImpl.Method.BoundInstance(method, receiver));
    }
}
