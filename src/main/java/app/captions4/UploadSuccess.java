/*
 * Upload state holding a location string, which the constructor checks is not null. Equality and
 * hash follow the location, and the text includes it; for example, location x prints
 * UploadState.Success(x).
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

public final class UploadSuccess extends UploadState {
    public final String location;

    public UploadSuccess(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof UploadSuccess)) {
            return false;
        } else {
            UploadSuccess other = (UploadSuccess)o;
            if (!Intrinsics.areEqual(this.location, other.location)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.location.hashCode();
    }

    @Override
    public String toString() {
        return "UploadState.Success(" + this.location + ')';
    }
}
