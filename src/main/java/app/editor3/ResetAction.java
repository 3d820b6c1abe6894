/*
 * A lambda for two player adjustments, chosen by actionType. Mode 0 sets the engine mode from
 * stop, 2 when it is true and 0 when it is false. Any other mode, which ExoAudioPlayer.reset uses
 * with 1, either stops or pauses the engine and then resets it. Both branches of invoke go through
 * runAction, and nothing happens without an engine.
 */
package app.editor3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerEngine;

public final class ResetAction extends Lambda implements Function0 {
    public final int actionType;

    public final ExoAudioPlayer player;

    public final boolean stop;

    public ResetAction(ExoAudioPlayer exoAudioPlayer, boolean z, int i) {
        super(0);
        this.actionType = i;
        this.player = exoAudioPlayer;
        this.stop = z;
    }

    @Override
    public final Object invoke() {
        int i = this.actionType;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }

    public final void runAction() {
        int i = this.actionType;
        boolean z = this.stop;
        ExoAudioPlayer exoAudioPlayer = this.player;
        switch (i) {
            case 0:
                PlayerEngine playerEngine = exoAudioPlayer.player;
                if (playerEngine != null) {
                    playerEngine.setMode(z ? 2 : 0);
                    break;
                }
                break;
            default:
                PlayerEngine playerEngine2 = exoAudioPlayer.player;
                if (playerEngine2 != null) {
                    // reset(true) calls stop() and then reset(); reset(false) only clears
                    // play-when-ready before reset() and never calls stop().
                    if (z) {
                        playerEngine2.stop();
                    } else {
                        playerEngine2.setPlayWhenReady(false);
                    }
                    playerEngine2.reset();
                    break;
                }
                break;
        }
    }
}
