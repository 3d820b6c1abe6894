package app.theme;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import app.graphics2.Color;

/** The composition local of the content colour (material3's LocalContentColor), black by default. */
public final class ContentColorLocals {
    public static final ProvidableCompositionLocal<Color> LOCAL_CONTENT_COLOR = CompositionLocalKt.compositionLocalOf(
            SnapshotStateKt.structuralEqualityPolicy(), () -> new Color(Color.BLACK));

    private ContentColorLocals() {}
}
