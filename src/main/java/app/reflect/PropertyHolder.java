package app.reflect;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

/** A property's getter or setter (kotlin-reflect's KPropertyImpl.Accessor). */
public interface PropertyHolder {
    ReflectProperty getProperty();

    boolean isBound();

    CallableMemberDescriptor getAccessorDescriptor();
}
