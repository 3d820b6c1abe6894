/*
 * Two static checks on declaration descriptors: one hands companion-object detection to
 * kotlin-reflect, the other compares a class descriptor's kind.
 */
package app.descriptorutils;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

/** kotlin-reflect's DescriptorUtils checks. */
public final class DescriptorUtils {
    private DescriptorUtils() {}

    public static boolean isCompanionObject(DeclarationDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils.isCompanionObject(descriptor);
    }

    public static boolean isKind(DeclarationDescriptor descriptor, ClassKind kind) {
        // A non-class descriptor, null included, yields false before getKind is reached, so the
        // cast cannot fail.
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }
}
