package j2;

import androidx.media3.common.Player;

/** media3's Player under R8's name, as the first commit's media3-ui copies (app.animation2) type their player. */
public interface d0_2 extends Player {
}
