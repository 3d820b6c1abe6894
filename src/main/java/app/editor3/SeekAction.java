/*
 * A lambda for two seek actions on an ExoAudioPlayer's engine, chosen by actionType. Mode 0, which
 * play uses, sets mode 2, seeks and starts playback; any other mode only seeks. With no engine, it
 * does nothing.
 */
package app.editor3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerEngine;
import player.SeekablePlayer;

public final class SeekAction extends Lambda implements Function0 {
    public final int actionType;

    public final ExoAudioPlayer player;

    public final long position;

    public SeekAction(ExoAudioPlayer exoAudioPlayer, long j, int i) {
        super(0);
        this.actionType = i;
        this.player = exoAudioPlayer;
        this.position = j;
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
        long j = this.position;
        ExoAudioPlayer exoAudioPlayer = this.player;
        switch (i) {
            case 0:
                PlayerEngine playerEngine = exoAudioPlayer.player;
                if (playerEngine != null) {
                    playerEngine.setMode(2);
                    // For play(5000, 0) this seeks to 5000 and starts playback from there.
                    playerEngine.seekTo(j);
                    playerEngine.setPlayWhenReady(true);
                    break;
                }
                break;
            default:
                // Here the engine is typed as a SeekablePlayer and only seekTo is called, so the
                // mode and the playing state stay as they were.
                SeekablePlayer seekablePlayer2 = exoAudioPlayer.player;
                if (seekablePlayer2 != null) {
                    seekablePlayer2.seekTo(j);
                    break;
                }
                break;
        }
    }
}
