package database;

import androidx.media3.common.Player;

/**
 * Missing from the first commit, written from its callers (gallery.InvokeRunnable, which EffectPreviewFragment adds to
 * its player as a listener): a player listener told once the player shows the video's first frame.
 */
public interface Callback extends Player.Listener {
    void onCallback();

    @Override
    default void onRenderedFirstFrame() {
        onCallback();
    }
}
