/*
 * Key object whose two fields are always SecureFlagPolicy.Inherit and true. equals compares only
 * fontStyle, so any two instances are equal, and hashCode gives every instance the same value.
 */
package ui;

import androidx.compose.ui.window.SecureFlagPolicy;

public final class TextStyleKey {
    public final SecureFlagPolicy fontStyle = SecureFlagPolicy.Inherit;
    public final boolean useDefaultPadding = true;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextStyleKey)) {
            return false;
        }
        SecureFlagPolicy fontStyle = ((TextStyleKey) obj).fontStyle;
        return this.fontStyle == fontStyle;
    }

    @Override
    public final int hashCode() {
        // The hash is Boolean.hashCode(true), which is 1231, plus 31 times the Inherit hash code;
        // it is the same for every instance.
        return Boolean.hashCode(this.useDefaultPadding) + (this.fontStyle.hashCode() * 31);
    }
}
