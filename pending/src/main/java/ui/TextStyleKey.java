package ui;

import androidx.compose.ui.text.font.FontStyle;

public final class TextStyleKey {
    public final FontStyle fontStyle = FontStyle.Inherit;
    public final boolean useDefaultPadding = true;

    /**
     * Only fontStyle takes part in equality. hashCode also mixes in useDefaultPadding, which stays
     * consistent because that field is always true.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleKey)) {
            return false;
        }
        FontStyle fontStyle = ((TextStyleKey) obj).fontStyle;
        return this.fontStyle == fontStyle;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.useDefaultPadding) + (this.fontStyle.hashCode() * 31);
    }
}
