package yg;

/** Invented name for kotlin.jvm.internal.ReflectionFactory: each member hands straight on to kotlin.jvm.internal.Reflection. */
public class A_2 {
    /** getOrCreateKotlinClass(javaClass) */
    public Fg.e_2 b(Class<?> javaClass) {
        return new Fg.e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
