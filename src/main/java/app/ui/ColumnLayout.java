/*
 * Forwards a vertical arrangement and horizontal alignment unchanged to Compose's column measure
 * policy, so callers get that policy through one static entry.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name for foundation-layout's ColumnKt: columnMeasurePolicy, straight on. */
public final class ColumnLayout {
    private ColumnLayout() {
    }

    /**
     * Call only during composition, passing the calling composable's composer and changed flags.
     */
    public static MeasurePolicy columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
