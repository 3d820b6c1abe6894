/*
 * Exposes Compose's Alignment.Companion values under several spellings, so callers can use
 * whichever name they know. Each alias holds the same instance as the field it copies.
 */
package modifiers;

import androidx.compose.ui.Alignment;

/**
 * Invented name for Compose's Alignment.Companion under the spellings the first commit reads its constants by; each
 * field is the library's own.
 */
public final class Alignments {
    public static final Alignment topStart = Alignment.Companion.getTopStart();
    /**
     * DEFAULT is the same object as topStart. It must stay below topStart, because static fields
     * are set in textual order and an earlier reference would read null.
     */
    public static final Alignment DEFAULT = topStart;
    public static final Alignment topCenter = Alignment.Companion.getTopCenter();
    public static final Alignment center = Alignment.Companion.getCenter();
    public static final Alignment Center = center;
    public static final Alignment.Vertical Top = Alignment.Companion.getTop();
    public static final Alignment.Vertical CENTER_VERTICALLY = Alignment.Companion.getCenterVertically();
    /**
     * Every vertical-centring alias is the same object as CENTER_VERTICALLY, so == comparisons
     * between them hold.
     */
    public static final Alignment.Vertical centerVertically = CENTER_VERTICALLY;
    public static final Alignment.Vertical CenterVertical = CENTER_VERTICALLY;
    public static final Alignment.Horizontal start = Alignment.Companion.getStart();
    public static final Alignment.Horizontal Start = start;
    public static final Alignment.Horizontal horizontalStart = start;
    public static final Alignment.Horizontal CENTER_HORIZONTALLY = Alignment.Companion.getCenterHorizontally();
    /**
     * The five horizontal-centre names share one instance.
     */
    public static final Alignment.Horizontal CenterHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal centerHorizontally = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal horizontalCentered = CENTER_HORIZONTALLY;
    public static final Alignment.Horizontal columnCenter = CENTER_HORIZONTALLY;

    private Alignments() {
    }
}
