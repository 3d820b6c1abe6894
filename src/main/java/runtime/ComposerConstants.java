package runtime;

/** Invented name for Composer.Empty as the first commit compares remembered values with it (Z.n_2.x, ComposeInspector.EMPTY). */
public final class ComposerConstants {
    public static final io.sentry.hints.i_2 EMPTY = Z.n_2.x;

    private ComposerConstants() {
    }
}
