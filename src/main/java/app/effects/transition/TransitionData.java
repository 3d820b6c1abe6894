/*
 * Immutable value that pairs a left and a right range id with an availability flag and the effect
 * provider chosen for them. The constructor rejects null range ids but accepts a null provider.
 * withEffectProvider derives a copy that has a different provider, and equals, hashCode and
 * toString cover all four fields.
 */
package app.effects.transition;

import android.os.ParcelUuid;

import com.fenriro.sdk.effects.ve.transitions.TransitionEffectProvider;

import kotlin.jvm.internal.Intrinsics;

public final class TransitionData {

    public final ParcelUuid leftRangeId;
    public final ParcelUuid rightRangeId;
    public final boolean isAvailable;
    public final TransitionEffectProvider effectProvider;

    public TransitionData(
            ParcelUuid leftRangeId,
            ParcelUuid rightRangeId,
            boolean isAvailable,
            TransitionEffectProvider effectProvider
    ) {
        Intrinsics.checkNotNullParameter(leftRangeId, "leftRangeId");
        Intrinsics.checkNotNullParameter(rightRangeId, "rightRangeId");
        this.leftRangeId = leftRangeId;
        this.rightRangeId = rightRangeId;
        this.isAvailable = isAvailable;
        this.effectProvider = effectProvider;
    }

    /**
     * Returns a new instance instead of changing the old one, because every field is final. It
     * keeps the ids and the flag, and unlike the constructor it throws if the new provider is
     * null.
     */
    public static TransitionData withEffectProvider(
            TransitionData transitionData,
            TransitionEffectProvider provider
    ) {
        ParcelUuid leftRangeId = transitionData.leftRangeId;
        Intrinsics.checkNotNullParameter(leftRangeId, "leftRangeId");
        ParcelUuid rightRangeId = transitionData.rightRangeId;
        Intrinsics.checkNotNullParameter(rightRangeId, "rightRangeId");
        Intrinsics.checkNotNullParameter(provider, "effectProvider");
        return new TransitionData(leftRangeId, rightRangeId, transitionData.isAvailable, provider);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TransitionData)) {
            return false;
        }
        TransitionData transitionData = (TransitionData) other;
        return Intrinsics.areEqual(leftRangeId, transitionData.leftRangeId)
                && Intrinsics.areEqual(rightRangeId, transitionData.rightRangeId)
                && isAvailable == transitionData.isAvailable
                && Intrinsics.areEqual(effectProvider, transitionData.effectProvider);
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals compares them, counting
     * the boolean as 1 or 0. With hashes L, R and P and isAvailable true, the result is
     * ((L*31+R)*31+1)*31+P.
     */
    public int hashCode() {
        int result = leftRangeId.hashCode() * 31;
        result = (rightRangeId.hashCode() + result) * 31;
        result = (result + (isAvailable ? 1 : 0)) * 31;
        return effectProvider.hashCode() + result;
    }

    public String toString() {
        return "TransitionData(leftRangeId=" + leftRangeId
                + ", rightRangeId=" + rightRangeId
                + ", isAvailable=" + isAvailable
                + ", effectProvider=" + effectProvider
                + ")";
    }
}
