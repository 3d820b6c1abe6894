package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/** Invented name for foundation-layout's ColumnKt as the profile form reads it: columnPolicy is columnMeasurePolicy. */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static MeasurePolicy columnPolicy(Arrangement.Vertical verticalArrangement,
            Alignment.Horizontal horizontalAlignment, Composer composer, int changed) {
        return layout.ColumnLayoutFactory.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
