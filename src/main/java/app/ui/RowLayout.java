/*
 * Does for rows what the column helper does for columns: the horizontal arrangement and vertical
 * alignment go straight to Compose's row measure policy.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name for foundation-layout's RowKt: rowMeasurePolicy, straight on. */
public final class RowLayout {
    private RowLayout() {
    }

    /**
     * Call only during composition, passing the calling composable's composer and changed flags.
     */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed);
    }
}
