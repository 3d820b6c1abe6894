/*
 * Success outcome that holds a CaptionsApiResponse. Equality goes through Intrinsics.areEqual,
 * which uses the response's own equals and treats two nulls as equal. The hash is the response's
 * hash.
 */
package app.captions4;

import com.fenriro.sdk.veui.data.captions.CaptionsApiResponse;
import kotlin.jvm.internal.Intrinsics;

public final class CaptionsResultSuccess extends CaptionsResult {
    public final CaptionsApiResponse response;

    public CaptionsResultSuccess(CaptionsApiResponse response) {
        this.response = response;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CaptionsResultSuccess)) {
            return false;
        } else {
            CaptionsResultSuccess other = (CaptionsResultSuccess)o;
            if (!Intrinsics.areEqual(this.response, other.response)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Requires a non-null response, because the constructor does not check it.
        return this.response.hashCode();
    }

    @Override
    public String toString() {
        return "Success(" +
                "response=" + this.response + ')';
    }
}
