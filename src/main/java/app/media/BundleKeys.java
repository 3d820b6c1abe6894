package app.media;

/** The key of a stored value's type. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class BundleKeys {
    public static final String KEY_TYPE = "type";

    private BundleKeys() {
    }
}
