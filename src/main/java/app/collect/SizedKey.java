/*
 * A keyed entry holding a weight and spec from TypedPair plus a mutable index. Equality compares
 * all three, and the hash code combines all three.
 */
package app.collect;

import kotlin.jvm.internal.Intrinsics;

public final class SizedKey extends TypedPair {
    public int index;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SizedKey)) {
            return false;
        }
        SizedKey sizedKey = (SizedKey) obj;
        if (Intrinsics.areEqual(sizedKey.weight, this.weight) && Intrinsics.areEqual(sizedKey.spec, this.spec) && sizedKey.index == this.index) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int weightHash;
        Object obj = this.weight;
        if (obj != null) {
            weightHash = obj.hashCode();
        } else {
            weightHash = 0;
        }
        // The hash is spec.hashCode() + (index + weightHash * 31) * 31, with a null weight
        // counting 0. For example, a weight hash of 1 and index 0 give the spec's hash + 961.
        // Changing index or spec after the key is placed in a hashed collection therefore changes
        // its hash.
        return this.spec.hashCode() + CastAndTextUtils.hashInts(this.index, weightHash * 31, 31);
    }

    public SizedKey(Float f, FrameProcessor2 frameProcessor2) {
        super(f, frameProcessor2);
    }
}
