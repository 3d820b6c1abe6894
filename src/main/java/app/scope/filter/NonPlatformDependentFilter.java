/*
 * A stateless ClassFilter, shared through INSTANCE, that rejects any function carrying the
 * PlatformDependent annotation named in PlatformDependentNames.
 */
package app.scope.filter;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;

public final class NonPlatformDependentFilter implements ClassFilter {
    public static final NonPlatformDependentFilter INSTANCE = new NonPlatformDependentFilter();

    @Override
    public boolean accept(ClassDescriptor classDescriptor, SimpleFunctionDescriptor declarationProcessor) {
        eg.c_2.E(classDescriptor, "classDescriptor");
        // The class descriptor plays no part in the decision; only the function's annotations
        // count.
        return !declarationProcessor.getAnnotations().hasAnnotation(PlatformDependentNames.PLATFORM_DEPENDENT);
    }
}
