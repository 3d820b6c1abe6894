package W;

import app.editor3.ExoAudioPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import player.PlayerEngine;

/**
 * Missing from the first commit (issue #41): the audio player's action that VideoRecordingListener runs in the
 * player's scope, written from its caller: kind 1 plays the music at the given speed (the recording's opposite).
 * Other kinds are not in the build.
 */
public final class n_2 extends Lambda implements Function0 {
    public final ExoAudioPlayer player;
    public final float speed;
    public final int kind;

    public n_2(ExoAudioPlayer player, float speed, int kind) {
        super(0);
        this.player = player;
        this.speed = speed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind != 1) {
            throw new UnsupportedOperationException("kind " + kind);
        }
        PlayerEngine engine = player.player;
        if (engine != null) {
            engine.exoPlayer.setPlaybackSpeed(speed);
        }
        return Unit.INSTANCE;
    }
}
