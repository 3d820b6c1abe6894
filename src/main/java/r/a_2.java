package r;

/** Invented name for Coil's EventListener.Factory (CoinsScreenKt.buildDependencies): holds the served one. */
public final class a_2 {
    public final coil.EventListener.Factory factory;

    public a_2(coil.EventListener.Factory factory) {
        this.factory = factory;
    }
}
