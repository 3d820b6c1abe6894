package app.border;

import badge.BadgeState;

/**
 * Missing from the first commit: BorderDrawable's colours and text, the badge's state (the host screen sets both
 * colours to one when it goes live).
 */
public final class BorderPalette extends BadgeState {
    public BorderPalette(int color) {
        super(color);
    }
}
