package player;

import androidx.media3.common.TrackSelectionOverride;

import java.util.List;

/** media3's TrackSelectionOverride under the first commit's name: the group's tracks to select (ViewClickListener 0). */
public final class TrackOverride {
    public final TrackSelectionOverride override;

    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.override = new TrackSelectionOverride(group.group, trackIndices);
    }
}
