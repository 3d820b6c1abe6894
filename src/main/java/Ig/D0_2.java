package Ig;

/** kotlin-reflect's toJavaClass (UtilKt, internal to Kotlin callers) under the first commit's name: `j`. */
public final class D0_2 {
    private D0_2() {
    }

    public static Class<?> j(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor descriptor) {
        return kotlin.reflect.jvm.internal.UtilKt.toJavaClass(descriptor);
    }
}
