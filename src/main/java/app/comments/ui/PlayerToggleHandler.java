/*
 * Toggles playback of whatever player is attached to an item's playerView when that view is
 * clicked. Both callback ids run the same code: VideoDetailHolder passes 0 and VideoFeedHolder
 * passes 1. The player is looked up at click time, not captured at bind. A view whose player was
 * cleared by VideoFeedAdapter.onViewRecycled therefore ignores clicks until a player is attached
 * again.
 */
package app.comments.ui;

import app.ui.binding.VideoItemBinding;

import android.view.View;

import androidx.media3.common.BasePlayer;
import androidx.media3.common.Player;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlayerToggleHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * Only tells the two callers apart. No value changes the behaviour.
     */
    public final int $callbackId;
    public final VideoItemBinding binding;

    public PlayerToggleHandler(
            VideoItemBinding binding,
            int callbackId) {
        super(1);
        this.$callbackId = callbackId;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object p0) {
        // Each id handles the click and then returns Unit.
        Unit unit = Unit.INSTANCE;
        switch ($callbackId) {
            case 0:
                onToggleClick(
                        (View) p0);
                return unit;
            default:
                onToggleClick(
                        (View) p0);
                return unit;
        }
    }

    public final void onToggleClick(View v) {
        switch ($callbackId) {
            case 0: {
                Intrinsics.checkNotNullParameter(v, "it");
                // A null player, such as after recycling, makes the click a no-op.
                Player player = this.binding.playerView.getPlayer();
                if (player != null) {
                    // isPlaying is read through BasePlayer, but pausing uses
                    // setPlayWhenReady(false), which needs the ExoPlayer cast. Starting playback
                    // uses play() instead.
                    BasePlayer extendedPlayer = (BasePlayer) player;
                    // pause while playing, otherwise start playback
                    if (extendedPlayer.isPlaying()) {
                        ((ExoPlayer) extendedPlayer).setPlayWhenReady(false);
                    } else {
                        extendedPlayer.play();
                    }
                }
                break;
            }
            default: {
                Intrinsics.checkNotNullParameter(v, "it");
                Player player = this.binding.playerView.getPlayer();
                if (player != null) {
                    BasePlayer extendedPlayer = (BasePlayer) player;
                    // pause while playing, otherwise start playback
                    if (extendedPlayer.isPlaying()) {
                        ((ExoPlayer) extendedPlayer).setPlayWhenReady(false);
                    } else {
                        extendedPlayer.play();
                    }
                }
                break;
            }
        }
    }
}
