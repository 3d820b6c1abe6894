/*
 * CaptionsResult case for finished captions, wrapping the list passed in. Equality and hash
 * delegate to that list, so two results holding equal lists in the same order are equal.
 */
package captions2;

import app.collect.CastAndTextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsSuccess extends CaptionsResult {
    public final List captions;

    /**
     * Stores the given list itself rather than a copy, so later changes to that list show through
     * this result.
     */
    public CaptionsSuccess(ArrayList arrayList) {
        this.captions = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof CaptionsSuccess) && Intrinsics.areEqual(this.captions, ((CaptionsSuccess) obj).captions);
    }

    @Override
    public final int hashCode() {
        return this.captions.hashCode();
    }

    @Override
    public final String toString() {
        return CastAndTextUtils.appendListAndChar(new StringBuilder("Success(captions="), this.captions, ')');
    }
}
