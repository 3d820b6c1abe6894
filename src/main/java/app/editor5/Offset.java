/*
 * Value holder for top, bottom, left and right offsets read by OffsetDecoration, with equality
 * over all four fields, a hash and a readable form.
 */
package app.editor5;

import app.collect.CastAndTextUtils;
import app.session.ui.StringBuilderUtils;

public final class Offset {
    public final int top;
    public final int bottom;
    public final int left;
    public final int right;

    /**
     * The argument order is top, bottom, left, right, not the left, top, right, bottom order of
     * Android's Rect. Swapping arguments compiles without error but puts the offsets on the wrong
     * sides.
     */
    public Offset(int i, int i2, int i3, int i4) {
        this.top = i;
        this.bottom = i2;
        this.left = i3;
        this.right = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offset)) {
            return false;
        }
        Offset offset = (Offset) obj;
        if (this.top != offset.top) {
            return false;
        }
        if (this.bottom != offset.bottom) {
            return false;
        }
        if (this.left != offset.left) {
            return false;
        }
        if (this.right != offset.right) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded into the hash in the order top, bottom, left, right, using a
        // multiplier of 31 at each step.
        return Integer.hashCode(this.right) + CastAndTextUtils.hashInts(this.left, CastAndTextUtils.hashInts(this.bottom, Integer.hashCode(this.top) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Offset(top=");
        sb.append(this.top);
        sb.append(", bottom=");
        sb.append(this.bottom);
        sb.append(", left=");
        sb.append(this.left);
        sb.append(", right=");
        return StringBuilderUtils.appendIntChar(sb, this.right, ')');
    }
}
