/*
 * Board action that carries a FilterViewHolder of thumb parameters; the handler uses it to rebuild
 * the thumb layout and reconfigure the collectors. Its toString labels it RequestParams.
 */
package com.fenriro.sdk.ve.thumbs;

import runtime.Checks;

public final class ParamsRequest extends BoardActionCallback {
    public final FilterViewHolder params;

    public ParamsRequest(FilterViewHolder params) {
        this.params = params;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ParamsRequest) {
            if (Checks.areEqual(this.params, ((ParamsRequest) other).params)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return this.params.hashCode();
    }

    public final String toString() {
        return "RequestParams(params=" + this.params + ")";
    }
}
