/*
 * An action run in an ExoAudioPlayer scope that sets the engine mode, seeks to the stored position
 * and starts playback. The only constructor sets enabled to true, so setMode receives 2.
 */
package app.editor3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import player.PlayerEngine;

public final class PlayAtPositionAction extends Lambda implements Function0 {
    public final ExoAudioPlayer player;
    public final boolean enabled;
    public final long position;

    public PlayAtPositionAction(ExoAudioPlayer exoAudioPlayer, long j) {
        super(0);
        this.player = exoAudioPlayer;
        this.enabled = true;
        this.position = j;
    }

    @Override
    public final Object invoke() {
        ExoAudioPlayer exoAudioPlayer = this.player;
        PlayerEngine playerEngine = exoAudioPlayer.player;
        // A null engine, as after a release, turns the action into a no-op.
        if (playerEngine != null) {
            playerEngine.setMode(this.enabled ? 2 : 0);
            playerEngine.seekTo(this.position);
            playerEngine.setPlayWhenReady(true);
        }
        return Unit.INSTANCE;
    }
}
