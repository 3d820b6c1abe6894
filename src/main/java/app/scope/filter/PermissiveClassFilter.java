/*
 * Implements both the filter and the member-provider contracts with fixed answers: every function
 * is accepted and every member query yields Kotlin's shared EmptyList. No fields are kept, so
 * calls need no order and instances can be shared freely.
 */
package app.scope.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

import java.util.Collection;

import kotlin.collections.EmptyList;

/**
 * 接受所有类，并对所有类返回空的成员集合。
 */
public final class PermissiveClassFilter implements ClassMembersProvider,ClassFilter, BoardActionCallback {

    /**
     * The three constants are separate instances, but with no state they behave identically.
     */
    public static final PermissiveClassFilter ACCEPT_ALL = new PermissiveClassFilter();
    public static final PermissiveClassFilter EMPTY_MEMBERS = new PermissiveClassFilter();
    public static final PermissiveClassFilter EMPTY_CONSTRUCTORS = new PermissiveClassFilter();


    @Override
    public boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor declarationProcessor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        // The function descriptor is never consulted, so accept is true for any input.
        return true;
    }

    @Override
    public Collection getNestedClassifiers(ClassDescriptor classDescriptor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getProperties(ClassDescriptor classDescriptor) {
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getFunctions(Name name, ClassDescriptor classDescriptor) {
        eg.c_2.E(name, "name");
        eg.c_2.E(classDescriptor, "classDescriptor");
        // The name is ignored, so the result is empty whatever member is asked for.
        return EmptyList.INSTANCE;
    }

    @Override
    public Collection getConstructors(ClassDescriptor classDescriptor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        return EmptyList.INSTANCE;
    }

}
