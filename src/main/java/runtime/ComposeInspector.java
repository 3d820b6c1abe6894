package runtime;

/**
 * Invented name for Composer.Companion as the first commit reads Composer.Empty: EMPTY (or empty) is the marker that
 * Z.s_2.O() hands back for an empty slot (Z.n_2.x).
 */
public final class ComposeInspector {
    public static final io.sentry.hints.i_2 EMPTY = Z.n_2.x;
    public static final io.sentry.hints.i_2 empty = EMPTY;

    private ComposeInspector() {
    }
}
