package typeinfo;

import Dh.B_2;
import Dh.F_2;

import Og.g_2;

import Rg.b_2;

import eg.c_2;

/**
 * Identity depends only on the wrapped descriptor. Both equals and hashCode use it alone.
 */
public final class ClassDescriptorWrapper implements TypeProvider {
    public final g_2 classDescriptor;

    public ClassDescriptorWrapper(b_2 classDescriptor) {
        c_2.E(classDescriptor, "classDescriptor");
        this.classDescriptor = classDescriptor;
    }

    @Override
    public boolean equals(Object obj) {
        ClassDescriptorWrapper other;
        // Any argument that is not a wrapper, including null, is compared as a null descriptor.
        if (obj instanceof ClassDescriptorWrapper) {
            other = (ClassDescriptorWrapper) obj;
        } else {
            other = null;
        }
        g_2 otherDescriptor;
        if (other != null) {
            otherDescriptor = other.classDescriptor;
        } else {
            otherDescriptor = null;
        }
        return c_2.v(this.classDescriptor, otherDescriptor);
    }

    @Override
    public B_2 getType() {
        // The type is read fresh from the descriptor on every call and is not cached.
        F_2 defaultType = this.classDescriptor.q();
        c_2.D(defaultType, "classDescriptor.defaultType");
        return defaultType;
    }

    @Override
    public int hashCode() {
        return this.classDescriptor.hashCode();
    }

    @Override
    public String toString() {
        F_2 defaultType = this.classDescriptor.q();
        c_2.D(defaultType, "classDescriptor.defaultType");
        // The text form is "Class{" followed by the descriptor's default type and a closing brace.
        return "Class{" + defaultType + "}";
    }
}
