package Z;

/** Invented name for Composer.Companion: x is Composer.Empty as {@link s_2#O} hands it out. */
public final class n_2 {
    public static final io.sentry.hints.i_2 x = new io.sentry.hints.i_2();

    private n_2() {
    }
}
