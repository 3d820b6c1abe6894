package app.check;


/** kotlin-reflect's module check before a class lookup: a module that carries an invalid-module notifier is asked to notify. */
public final class CapabilityVerifier {
    private CapabilityVerifier() {}

    public static void verify(Object capability) {
        if (capability instanceof Runnable) {
            ((Runnable) capability).run();
        }
    }
}
