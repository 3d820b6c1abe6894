package app.reflect.accessors;

import kotlin.reflect.jvm.internal.calls.Caller;

/** A property accessor that reads or writes a field. */
public abstract class FieldPropertyAccessor extends CallerHandOn {
    protected FieldPropertyAccessor(Caller delegate) {
        super(delegate);
    }
}
