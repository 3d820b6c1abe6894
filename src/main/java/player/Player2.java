package player;

import androidx.media3.common.Player;

/**
 * Invented name for media3's Player as the first commit's media3-ui copies (app.animation2: the control view's
 * settings and speed lists) hold their player: an interface over the served Player, whose members they call.
 */
public interface Player2 extends j2.d0_2, Player {
}
