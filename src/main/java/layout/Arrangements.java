package layout;

import androidx.compose.foundation.layout.Arrangement;

/** Invented name for foundation-layout's Arrangement under the spellings the first commit reads; the library's own. */
public final class Arrangements {
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
    public static final Arrangement.Vertical Top = top;
    public static final Arrangement.Vertical TOP = top;
    public static final Arrangement.Horizontal Start = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal START = Start;

    /** spacedBy(n.dp), as the report list's rows space their children. */
    public static Arrangement.HorizontalOrVertical spacedBy(int dp) {
        return ArrangementSpacingKt.spacedBy(dp);
    }

    private Arrangements() {
    }
}
