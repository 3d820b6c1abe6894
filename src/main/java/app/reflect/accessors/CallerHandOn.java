package app.reflect.accessors;

import java.lang.reflect.Member;
import java.lang.reflect.Type;
import java.util.List;
import kotlin.reflect.jvm.internal.calls.Caller;

/** Base of the property accessors below: each hands its calls on to kotlin-reflect's own caller of the same kind. */
public abstract class CallerHandOn implements Caller {
    private final Caller delegate;

    protected CallerHandOn(Caller delegate) {
        this.delegate = delegate;
    }

    @Override
    public Member getMember() {
        return delegate.getMember();
    }

    @Override
    public Type getReturnType() {
        return delegate.getReturnType();
    }

    @Override
    public List<Type> getParameterTypes() {
        return delegate.getParameterTypes();
    }

    @Override
    public Object call(Object[] args) {
        return delegate.call(args);
    }

    @Override
    public boolean isBoundInstanceCallWithValueClasses() {
        return delegate.isBoundInstanceCallWithValueClasses();
    }
}
