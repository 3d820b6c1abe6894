/*
 * Event holding one DurationTrackData, and it is compared, hashed and printed by that track alone.
 */
package app.browser;

import events.LazyKt;

import app.music3.DurationTrackData;

import kotlin.jvm.internal.Intrinsics;

public final class FinishDownloadingTrackMessage extends LazyKt {
    public final DurationTrackData track;

    /**
     * Rejecting a null track here keeps hashCode from failing later.
     */
    public FinishDownloadingTrackMessage(DurationTrackData durationTrackData) {
        super();
        Intrinsics.checkNotNullParameter(durationTrackData, "track");
        track = durationTrackData;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FinishDownloadingTrackMessage)) {
            return false;
        }
        FinishDownloadingTrackMessage trackToPlay = (FinishDownloadingTrackMessage) object;
        return Intrinsics.areEqual(track, trackToPlay.track);
    }

    @Override
    public final int hashCode() {
        return track.hashCode();
    }

    /**
     * Prints the same text as FinishDownloadingTrackAction, so the two cannot be told apart in
     * logs.
     */
    @Override
    public final String toString() {
        return "FinishDownloadingTrack(track=" + track + ")";
    }
}
