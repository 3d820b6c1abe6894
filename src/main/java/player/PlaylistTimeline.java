package player;

import java.util.List;

/**
 * media3's Tracks (the player's current track groups) as the first commit's media3-ui copies read it: SelectedItem
 * takes one group by its index from getMediaItems (Tracks.getGroups).
 */
public final class PlaylistTimeline {
    private final List<PlaylistItem> mediaItems;

    public PlaylistTimeline(List<PlaylistItem> mediaItems) {
        this.mediaItems = mediaItems;
    }

    public List<PlaylistItem> getMediaItems() {
        return this.mediaItems;
    }
}
