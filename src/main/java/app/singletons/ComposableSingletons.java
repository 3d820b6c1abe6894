package app.singletons;

import androidx.compose.material3.Typography;

import app.feed.compose.ProfileScreenKt;

/**
 * Invented name, as the report screen reads it (ReportScreenContent's theme): content is the app's type scale, which
 * it hands to MaterialTheme as its typography (ProfileScreenKt.appTypography).
 */
public final class ComposableSingletons {
    public static final Typography content = ProfileScreenKt.appTypography;

    private ComposableSingletons() {
    }
}
