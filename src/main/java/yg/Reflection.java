package yg;

import kotlin.jvm.internal.ReflectionFactory;

/** Invented name for kotlin.jvm.internal.Reflection as the SDK's media module reads it: factory, its ReflectionFactory. */
public final class Reflection {
    public static final ReflectionFactory factory = new ReflectionFactory();

    private Reflection() {
    }
}
