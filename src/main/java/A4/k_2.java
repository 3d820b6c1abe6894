package A4;

/** Invented name for Coil's ImageLoaderOptions (CoinsScreenKt.buildDependencies makes the defaults): holds the served one. */
public final class k_2 {
    public final coil.util.ImageLoaderOptions options = new coil.util.ImageLoaderOptions();
}
