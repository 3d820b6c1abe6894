package app.compose.runtime;

import androidx.compose.runtime.Composer;

/** compose-runtime's Composer.Empty: what rememberedValue answers for a slot not yet filled. */
public final class ComposerMarkers {
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerMarkers() {}
}
