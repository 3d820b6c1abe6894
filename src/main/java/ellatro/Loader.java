package ellatro;

/**
 * Entry point of the native library {@code ellatro}, which the project does not hold: each protected
 * class calls {@link #l(int)} from its static block to have its native methods registered.
 */
public final class Loader {
    private Loader() {
    }

    public static native void l(int key);
}
