/*
 * Value holding a top and a bottom line count, with their sum precomputed in total; equality,
 * hashing and text use only top and bottom, which stays consistent because total is derived from
 * them.
 */
package app.sticker.flow;

import app.session.ui.StringBuilderUtils;

public final class ExcessLines {
    public final int bottom;
    public final int top;
    public final int total;

    public ExcessLines(int top, int bottom) {
        this.top = top;
        this.bottom = bottom;
        this.total = top + bottom;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ExcessLines)) {
            return false;
        }

        ExcessLines typed = (ExcessLines)other;
        if (this.top != typed.top) {
            return false;
        }

        return this.bottom == typed.bottom;
    }

    @Override
    public final int hashCode() {
        // Example: top 2 and bottom 3 hash to 3 + 2 × 31 = 65, since Integer.hashCode returns the
        // value itself.
        int topHash = Integer.hashCode(this.top);
        return Integer.hashCode(this.bottom) + topHash * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExcessLines(top=");
        sb.append(this.top);
        sb.append(", bottom=");
        return StringBuilderUtils.appendIntChar(sb, this.bottom, ')');
    }
}
