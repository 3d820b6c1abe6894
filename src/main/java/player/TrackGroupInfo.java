package player;

import androidx.media3.common.TrackGroup;

/** media3's TrackGroup as the first commit's media3-ui copy (ViewClickListener kind 0) hands it on: the group. */
public final class TrackGroupInfo {
    public final TrackGroup group;

    public TrackGroupInfo(TrackGroup group) {
        this.group = group;
    }
}
