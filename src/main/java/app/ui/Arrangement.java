package app.ui;

/** Invented name for foundation-layout's Arrangement: its Top and Start, and spacedBy (through layout.ArrangementSpacing). */
public final class Arrangement {
    public static final androidx.compose.foundation.layout.Arrangement.Vertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
    public static final androidx.compose.foundation.layout.Arrangement.Horizontal start = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();

    private Arrangement() {
    }

    public static androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacedBy(float dp) {
        return layout.ArrangementSpacingKt.spacedBy((int) dp);
    }
}
