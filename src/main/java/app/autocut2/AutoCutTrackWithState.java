/*
 * An immutable value that pairs an auto-cut track with its downloading state and a playing flag;
 * equality and hashing cover all three fields.
 */
package app.autocut2;


import app.autocut.data.AutoCutTrack;

import kotlin.jvm.internal.Intrinsics;

public final class AutoCutTrackWithState {

    /**
     * One of the MathUtils values, such as Loading, Ready or Failed; it is never null, because the
     * constructor checks it.
     */
    public final MathUtils downloadingState;
    public final AutoCutTrack autoCutTrack;
    public final boolean isPlaying;

    public AutoCutTrackWithState(MathUtils mathUtils, boolean z,
            AutoCutTrack autoCutTrack) {
        Intrinsics.checkNotNullParameter(mathUtils, "downloadingState");
        Intrinsics.checkNotNullParameter(autoCutTrack, "autoCutTrack");
        this.downloadingState = mathUtils;
        this.isPlaying = z;
        this.autoCutTrack = autoCutTrack;
    }

    /**
     * Two instances are equal only when all three fields match, which keeps equals in step with
     * hashCode; the same instance is equal without any checks.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AutoCutTrackWithState)) {
                return false;
            }
            AutoCutTrackWithState other = (AutoCutTrackWithState) obj;
            if (!Intrinsics.areEqual(this.downloadingState, other.downloadingState)) {
                return false;
            }
            if (this.isPlaying != other.isPlaying) {
                return false;
            }
            if (!Intrinsics.areEqual(this.autoCutTrack, other.autoCutTrack)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // The fields combine as 31*(31*state + playing) + track. For example, a state hash of 2,
        // playing true and a track hash of 5 give 31*63 + 5 = 1958.
        return this.autoCutTrack.hashCode() + (((this.downloadingState.hashCode() * 31) + (this.isPlaying ? 1 : 0)) * 31);
    }

    public final String toString() {
        return "AutoCutTrackWithState(downloadingState=" + this.downloadingState + ", isPlaying=" + this.isPlaying + ", autoCutTrack=" + this.autoCutTrack + ")";
    }
}
