/*
 * Immutable value pairing a position with whether an effect is being applied there, with equality
 * over both fields. The constructor takes the position first, opposite to the field order.
 */
package effects;

import app.session.ui.StringBuilderUtils;

public final class ApplyingEffectInfo {
    public final boolean isApplying;
    public final int atPosition;

    public ApplyingEffectInfo(int atPosition, boolean isApplying) {
        this.isApplying = isApplying;
        this.atPosition = atPosition;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ApplyingEffectInfo)) {
            return false;
        }

        ApplyingEffectInfo other = (ApplyingEffectInfo) object;
        return this.isApplying == other.isApplying && this.atPosition == other.atPosition;
    }

    public final int hashCode() {
        // For example, atPosition 4 with isApplying true gives 4 + 1 * 31 = 35.
        return Integer.hashCode(this.atPosition) + (this.isApplying ? 1 : 0) * 31;
    }

    public final String toString() {
        return StringBuilderUtils.closeWithInt(new StringBuilder("ApplyingEffectInfo(isApplying=").append(this.isApplying)
                .append(", atPosition="), this.atPosition, ')');
    }
}
