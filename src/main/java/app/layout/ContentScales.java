package app.layout;

import androidx.compose.ui.layout.ContentScale;

/** Invented name for Compose UI's ContentScale.Companion: fit is ContentScale.Fit. */
public final class ContentScales {
    public static final ContentScale fit = ContentScale.Companion.getFit();

    private ContentScales() {
    }
}
