package l4;

/** Invented name for Coil's EventListener.Factory companion: K is its NONE factory. */
public final class e_2 {
    public static final r.a_2 K = new r.a_2(coil.EventListener.Factory.NONE);

    private e_2() {
    }
}
