/*
 * Adapts a Kotlin reflection ClassDescriptor to TypeProvider, reporting the descriptor's default
 * type as its type. equals compares the wrapped descriptors through c_2.v, hashCode returns the
 * descriptor's own hash, and toString prints the default type inside "Class{...}".
 */
package typeinfo;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;


import eg.c_2;

public final class ClassDescriptorWrapper implements TypeProvider {
    public final ClassDescriptor classDescriptor;

    public ClassDescriptorWrapper(ClassDescriptor classDescriptor) {
        c_2.E(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        ClassDescriptorWrapper other;
        if (obj instanceof ClassDescriptorWrapper) {
            other = (ClassDescriptorWrapper) obj;
        } else {
            other = null;
        }
        ClassDescriptor otherDescriptor;
        if (other != null) {
            otherDescriptor = other.classDescriptor;
        } else {
            otherDescriptor = null;
        }
        // A null or non-wrapper argument is compared as a null descriptor.
        return c_2.v(this.classDescriptor, otherDescriptor);
    }

    @Override
    public KotlinType getType() {
        // The default type is read from the descriptor on each call, and nothing is cached here.
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        c_2.D(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        SimpleType defaultType = this.classDescriptor.getDefaultType();
        c_2.D(defaultType, "classDescriptor.defaultType");
        return "Class{" + defaultType + "}";
    }
}
