/*
 * Holds compose-ui's centered alignment as a static constant.
 */
package app.compose.ui;

import androidx.compose.ui.Alignment;

/** compose-ui's Alignment constants. */
public final class Alignments {
    public static final Alignment CENTER = Alignment.Companion.getCenter();

    private Alignments() {}
}
