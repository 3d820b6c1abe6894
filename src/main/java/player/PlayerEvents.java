package player;

import androidx.media3.common.Player;

/** The player's events as app.music.PlayerEventListener takes them (nowhere in the first commit): media3's Player.Listener. */
public interface PlayerEvents extends Player.Listener {
}
