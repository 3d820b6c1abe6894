package u1;

/** Invented name for androidx.core's ContextCompat class as the first commit reads it before getColor (its class-init read, a); holds nothing. */
public final class e_2 {
    public static final Object a = null;

    private e_2() {
    }
}
