package player;

import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;

/**
 * One of media3's Tracks.Group as the first commit's media3-ui copies hold it (SelectedItem's item): y its media track
 * group, T whether each of its tracks is selected, details its format.
 */
public final class PlaylistItem {
    public final TrackGroup y;
    public final boolean[] T;
    /** The group's first track's format (its language is the audio language a track row prefers). */
    public final androidx.media3.common.Format details;

    public PlaylistItem(Tracks.Group group) {
        this.y = group.getMediaTrackGroup();
        this.T = new boolean[group.length];
        this.details = group.getTrackFormat(0);
        for (int i = 0; i < group.length; i++) {
            this.T[i] = group.isTrackSelected(i);
        }
    }
}
