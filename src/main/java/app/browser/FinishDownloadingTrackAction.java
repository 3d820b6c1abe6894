/*
 * Action carrying one DurationTrackData. AudioBrowserUpdateHandler type 1 creates it and emits it
 * into the view model's events flow.
 */
package app.browser;

import app.music3.DurationTrackData;

import kotlin.jvm.internal.Intrinsics;

public final class FinishDownloadingTrackAction extends AudioBrowserAction {
    public final DurationTrackData track;

    public FinishDownloadingTrackAction(DurationTrackData durationTrackData) {
        super();
        Intrinsics.checkNotNullParameter(durationTrackData, "track");
        track = durationTrackData;
    }

    /**
     * Two actions are equal when their tracks are equal. The constructor's null check lets
     * hashCode call track.hashCode without a guard.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FinishDownloadingTrackAction)) {
            return false;
        }
        FinishDownloadingTrackAction trackToPlay = (FinishDownloadingTrackAction) object;
        return Intrinsics.areEqual(track, trackToPlay.track);
    }

    @Override
    public final int hashCode() {
        return track.hashCode();
    }

    @Override
    public final String toString() {
        return "FinishDownloadingTrack(track=" + track + ")";
    }
}
