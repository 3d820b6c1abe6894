/*
 * Exposes compose-ui's predefined alignments as static fields. Each field is read once from
 * Alignment.Companion when the class initialises and is shared from then on; the private
 * constructor leaves the class a holder of constants only.
 */
package l0;

import androidx.compose.ui.Alignment;

/** Invented name for Alignment.Companion: its constants, straight from the library. */
public final class b_2 {
    public static final Alignment x = Alignment.Companion.getTopStart();
    public static final Alignment T = Alignment.Companion.getCenter();
    public static final Alignment U = Alignment.Companion.getCenterEnd();
    public static final Alignment V = Alignment.Companion.getBottomStart();
    public static final Alignment X = Alignment.Companion.getBottomEnd();
    /**
     * From here on the fields are one-axis alignments, first Vertical and then Horizontal, which
     * the type system keeps apart from the two-axis Alignment fields above.
     */
    public static final Alignment.Vertical Y = Alignment.Companion.getTop();
    public static final Alignment.Vertical Z = Alignment.Companion.getCenterVertically();
    public static final Alignment.Vertical a0 = Alignment.Companion.getBottom();
    public static final Alignment.Horizontal b0 = Alignment.Companion.getStart();
    public static final Alignment.Horizontal c0 = Alignment.Companion.getCenterHorizontally();

    private b_2() {
    }
}
