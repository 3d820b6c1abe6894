package player;

/**
 * Invented name for media3's BasePlayer as the first commit's media3-ui copies (app.animation2) cast their player
 * to it to ask isCommandAvailable: the served Player's members, through Player2.
 */
public interface ExtendedPlayer extends Player2, j2.h_2 {
}
