/*
 * Declares one predicate that decides whether a function descriptor, seen within a given class
 * descriptor, is accepted.
 */
package app.scope.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

/**
 * classFilter 用于控制特定类的成员.
 */
public interface ClassFilter {
    public boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor declarationProcessor  );
}
