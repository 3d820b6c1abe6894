/*
 * Pairs a Typeface with a display name, as a value compared on both fields.
 */
package text.overlay;

import android.graphics.Typeface;

import app.checks.NullChecks;

final public class TextOnVideoTypeface {
    public final String name;
    public final Typeface typeface;

    public TextOnVideoTypeface(Typeface typeface, String name) {
        this.name = name;
        this.typeface = typeface;
    }

    /**
     * Compares names first, then typefaces, both through NullChecks.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextOnVideoTypeface)) {
            return false;
        }
        TextOnVideoTypeface other = (TextOnVideoTypeface) obj;
        if (!NullChecks.areEqual(this.name, other.name)) {
            return false;
        }
        if (!NullChecks.areEqual(this.typeface, other.typeface)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode on both fields directly, so both must be non-null; equal objects still get
     * equal hashes.
     */
    public final int hashCode() {
        return this.typeface.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "TextOnVideoTypeface(name=" + this.name + ", typeface=" + this.typeface + ')';
    }
}
