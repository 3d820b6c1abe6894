package app.player;

import com.amazonaws.ivs.player.Player;

/**
 * Holds the one IVS player that the live streams screen plays (LiveStreamsViewModel.startPlayer sets and releases it).
 */
public final class PlayerManager {
    public Player player;
}
