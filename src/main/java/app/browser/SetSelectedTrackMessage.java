/*
 * Event with no fields: every instance equals every other, hashCode is fixed at 0 to match, and
 * toString always prints a null track.
 */
package app.browser;

import events.LazyKt;

import kotlin.jvm.internal.Intrinsics;

public final class SetSelectedTrackMessage extends LazyKt {

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SetSelectedTrackMessage)) {
            return false;
        }
        // The selected track is always null
        return Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final String toString() {
        return "SetSelectedTrack(track=null)";
    }
}
