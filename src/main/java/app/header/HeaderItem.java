/*
 * Value object wrapping a header title. Two items are equal when their titles are equal, and the
 * hash is the title's hash.
 */
package app.header;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem {
    public final String title;

    public HeaderItem(String str) {
        this.title = str;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HeaderItem)) {
            return false;
        }
        HeaderItem item = (HeaderItem) other;
        return Intrinsics.areEqual(this.title, item.title);
    }

    @Override
    public final int hashCode() {
        return this.title.hashCode();
    }

    @Override
    public final String toString() {
        // Renders as HeaderItem(title=...).
        return s4_2.n(new StringBuilder("HeaderItem(title="), this.title, ")");
    }
}
