package app.signals;


/** Kotlin's NoWhenBranchMatchedException, thrown where a when over a closed set meets another value. */
public final class IllegalStateSignal extends kotlin.NoWhenBranchMatchedException {
    public IllegalStateSignal(int unused) {
        super();
    }
}
