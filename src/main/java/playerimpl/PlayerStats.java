package playerimpl;

import player.PlayerMediaItem;

/** A player's statistics; snapshot.mediaItem is the item playing (written from CallbackAdapter kind 6). */
public final class PlayerStats {
    public final Snapshot snapshot = new Snapshot();

    public static final class Snapshot {
        public PlayerMediaItem mediaItem;
    }
}
