package compose;

import androidx.compose.runtime.Composer;

/** Invented name for the Compose runtime's Composer.Empty as ReportLambdaRegistry reads it (placeholder). */
public final class LambdaKeys {
    public static final Object placeholder = Composer.Companion.getEmpty();

    private LambdaKeys() {
    }
}
