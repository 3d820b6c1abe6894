/*
 * Value object for caption appearance: an alignment, a typeface index, whether the text fills a
 * background, and a selected colour resource id. Alignment must be non-null. Equality compares all
 * four fields, and alignment is compared by reference.
 */
package captions;

import app.collect.CastAndTextUtils;
import app.editor5.Alignment;
import app.session.ui.StringBuilderUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionsStyle {
    public final Alignment alignment;
    public final boolean isTextFillBackground;
    public final int selectedColorRes;
    public final int typeFaceIndex;

    /**
     * The constructor takes the flag third and the typeface index second, which differs from the
     * order the fields are declared in.
     */
    public CaptionsStyle(Alignment alignment, int i, boolean z, int i2) {
        Intrinsics.checkNotNullParameter(alignment, "alignment");
        this.alignment = alignment;
        this.typeFaceIndex = i;
        this.isTextFillBackground = z;
        this.selectedColorRes = i2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CaptionsStyle)) {
            return false;
        }
        CaptionsStyle captionsStyle = (CaptionsStyle) obj;
        return this.alignment == captionsStyle.alignment && this.typeFaceIndex == captionsStyle.typeFaceIndex && this.isTextFillBackground == captionsStyle.isTextFillBackground && this.selectedColorRes == captionsStyle.selectedColorRes;
    }

    public int hashCode() {
        // hashInts receives the typeface index, the alignment hash times 31, and 31. The fill flag
        // is then added to the result, which is multiplied by 31 before the colour id's hash is
        // added.
        int iHashInts = CastAndTextUtils.hashInts(this.typeFaceIndex, this.alignment.hashCode() * 31, 31);
        return ((iHashInts + (this.isTextFillBackground ? 1 : 0)) * 31) + Integer.hashCode(this.selectedColorRes);
    }

    public String toString() {
        return StringBuilderUtils.appendIntChar(new StringBuilder("CaptionsStyle(alignment=").append(this.alignment).append(", typeFaceIndex=").append(this.typeFaceIndex).append(", isTextFillBackground=").append(this.isTextFillBackground).append(", selectedColorRes="), this.selectedColorRes, ')');
    }
}
