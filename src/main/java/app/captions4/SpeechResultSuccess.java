/*
 * Speech result holding a location, which the constructor checks is not null. Two results are
 * equal exactly when their location strings are equal, and the hash is the location's hash, so
 * equal results hash alike. toString prints Success(location=...).
 */
package app.captions4;

import kotlin.jvm.internal.Intrinsics;

public final class SpeechResultSuccess extends SpeechResult {
    public final String location;

    public SpeechResultSuccess(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        this.location = location;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SpeechResultSuccess)) {
            return false;
        } else {
            SpeechResultSuccess other = (SpeechResultSuccess)o;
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
        return "Success(location=" + this.location + ')';
    }
}
