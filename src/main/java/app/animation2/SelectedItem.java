/*
 * Pairs the media item at index in the playlist timeline with a position and a label;
 * ViewClickListener kind 0 uses them as the chosen track index and the reported text.
 */
package app.animation2;

import player.PlaylistItem;
import player.PlaylistTimeline;

public final class SelectedItem {
    public final PlaylistItem item;
    public final String label;
    public final int position;

    public SelectedItem(PlaylistTimeline playlistTimeline, int index, int position, String label) {
        this.item = (PlaylistItem) playlistTimeline.getMediaItems().get(index);
        this.position = position;
        this.label = label;
    }
}
