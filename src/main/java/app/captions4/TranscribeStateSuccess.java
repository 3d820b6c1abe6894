/*
 * Transcription state holding a result list, which the constructor checks is not null. Equality
 * and hash follow the list, but toString prints only TranscribeState.Success, so logs never show
 * the list. When stopProcessing sees this state, it resets the upload to Default.
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TranscribeStateSuccess extends TranscribeState {
    public final List resultList;

    public TranscribeStateSuccess(List resultList) {
        super();
        Intrinsics.checkNotNullParameter(resultList, "resultList");
        this.resultList = resultList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof TranscribeStateSuccess)) {
            return false;
        } else {
            TranscribeStateSuccess other = (TranscribeStateSuccess)o;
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
        return "TranscribeState.Success";

    }
}
