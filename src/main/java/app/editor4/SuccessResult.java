/*
 * The Result case that carries a non-null Uri. Equality, hash and toString derive from that Uri
 * alone, so two instances with equal uris compare equal.
 */
package app.editor4;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SuccessResult extends Result {
    public final Uri uri;

    public SuccessResult(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.uri = uri;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof SuccessResult)) return false;

        SuccessResult that = (SuccessResult) other;

        if (!Intrinsics.areEqual(uri, that.uri)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return uri.hashCode();
    }

    @Override
    public String toString() {
        return "Success(uri=" + uri + ')';
    }
}
