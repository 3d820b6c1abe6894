package yg;

/** Invented name for kotlin.jvm.internal.Reflection: its factory. */
public final class z_2 {
    private z_2() {
    }

    public static final A_2 a = new A_2();
}
