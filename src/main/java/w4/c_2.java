package w4;

/** Invented name for Coil's DefaultRequestOptions (CoinsScreenKt.buildDependencies): holds the served one. */
public final class c_2 {
    public final coil.request.DefaultRequestOptions options;

    public c_2(coil.request.DefaultRequestOptions options) {
        this.options = options;
    }
}
