/*
 * Mutable count with an animation flag, compared, hashed and printed by value like a data class.
 */
package app.tasks;

public final class GiftCount {
    public int count = 0;
    public boolean isAnimating = false;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GiftCount)) {
            return false;
        }
        GiftCount giftCount = (GiftCount) obj;
        if (this.count != giftCount.count) {
            return false;
        }
        return this.isAnimating == giftCount.isAnimating;
    }

    @Override
    public final int hashCode() {
        // Example: count 2 with isAnimating true gives 2 × 31 + 1231 = 1293, and equal objects
        // always hash alike.
        return Boolean.hashCode(this.isAnimating) + (Integer.hashCode(this.count) * 31);
    }

    @Override
    public final String toString() {
        return "GiftCount(count=" + this.count + ", isAnimating=" + this.isAnimating + ")";
    }
}
