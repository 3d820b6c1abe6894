/*
 * Success result holding a list. Equality and hash follow the list, so two results with equal
 * lists are equal. The constructor does not check the list, and hashCode requires it to be
 * non-null.
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranscribeResultSuccess extends TranscribeResult {
    public final List resultList;

    public TranscribeResultSuccess(List resultList) {
        this.resultList = resultList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TranscribeResultSuccess)) {
            return false;
        } else {
            TranscribeResultSuccess other = (TranscribeResultSuccess)o;
            if (!Intrinsics.areEqual(this.resultList, other.resultList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.resultList.hashCode();
    }

    @Override
    public String toString() {
        return "Success(" +
                "resultList=" + this.resultList + ')';
    }
}
