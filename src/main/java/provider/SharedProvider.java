package provider;

/** The type of EllaTroApp's static sharedProvider, which only EllaTroApp's native code sets and reads. */
public final class SharedProvider {
}
