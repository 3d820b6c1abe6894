package app.extractor;

/** The extractor types that are known. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ExtractorConfig {
    public static final int[] SUPPORTED_TYPES = {0};

    private ExtractorConfig() {
    }
}
