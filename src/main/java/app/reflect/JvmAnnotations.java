package app.reflect;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/** The JVM annotations kotlin-reflect looks for. */
public final class JvmAnnotations {
    public static final FqName JVM_STATIC = new FqName("kotlin.jvm.JvmStatic");

    private JvmAnnotations() {}
}
