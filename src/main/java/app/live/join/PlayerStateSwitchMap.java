/*
 * Static table from Player.State ordinal to case numbers 1 to 5 for buffering, ready, playing,
 * idle and ended; any other ordinal stays 0.
 */
package app.live.join;

import com.amazonaws.ivs.player.Player;

public abstract class PlayerStateSwitchMap {
    public static final int[] $SwitchMap$com$amazonaws$ivs$player$Player$State;

    static {
        int[] is = new int[Player.State.values().length];
        // A constant absent from the player library at runtime throws NoSuchFieldError, which is
        // caught so the other entries still load.
        try {
            is[Player.State.BUFFERING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Player.State.READY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Player.State.PLAYING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Player.State.IDLE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Player.State.ENDED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$amazonaws$ivs$player$Player$State = is;
    }
}
