package compat;

/** Missing from the first commit; written from BlurEffectView, which reads its lock (as ContextCompat's) and no more. */
public final class ContextHelper {
    public static final Object lock = new Object();

    private ContextHelper() {
    }
}
