/*
 * Connects a player to its control panel. Batches of player events refresh parts of the owning
 * AudioFrameProcessor's panel, button clicks become player commands, and closing a popup restarts
 * the controller's hide timer. All three entry points work through the owner's player, controller,
 * buttons, menus and popupVisible flag. A click does nothing until the owner has a player. When it
 * does, the click first resets the hide timeout, then is compared by identity with the owner's
 * buttons, and only the first match acts.
 */
package app.animation2;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import events.EventDispatcher;
import app.coins.MessageBuilder;
import app.coins.PlayerConstants;
import app.coins.PlayerHandler;
import playback.PlaybackEngine;
import playback.RendererMessage;
import player.ExtendedPlayer;
import player.Player2;
import player.PlayerEventListener;
import androidx.media3.common.Player;

public final class PlaybackControlListener implements PlayerEventListener, View.OnClickListener, PopupWindow.OnDismissListener {
    /**
     * Owner through which every callback reaches the player, buttons, menus and update methods;
     * set once at construction.
     */
    public final AudioFrameProcessor owner;

    public PlaybackControlListener(AudioFrameProcessor audioFrameProcessor) {
        this.owner = audioFrameProcessor;
    }

    @Override // player.PlayerEventListener
    public final void onEvents(Player2 player, Player.Listener playerEvents) {
        // Each block tests the batch for a set of event ids and refreshes one part of the panel.
        // Id 13 is in every set, so a batch holding it refreshes all parts. A batch that matches
        // several sets triggers each matching refresh once, in the order written.
        boolean containsAny = playerEvents.containsAny(4, 5, 13);
        AudioFrameProcessor audioFrameProcessor = this.owner;
        if (containsAny) {
            audioFrameProcessor.updateTimeline();
        }
        if (playerEvents.containsAny(4, 5, 7, 13)) {
            audioFrameProcessor.updateProgress();
        }
        if (playerEvents.containsAny(8, 13)) {
            audioFrameProcessor.updatePlayPause();
        }
        if (playerEvents.containsAny(9, 13)) {
            audioFrameProcessor.updateRepeat();
        }
        // Navigation is refreshed for seven ids, more than any other part, and shares ids 8 and 9
        // with play/pause and repeat, so those batches refresh both.
        if (playerEvents.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            audioFrameProcessor.updateNavigation();
        }
        if (playerEvents.containsAny(11, 0, 13)) {
            audioFrameProcessor.updateSeek();
        }
        if (playerEvents.containsAny(12, 13)) {
            audioFrameProcessor.updateShuffle();
        }
        if (playerEvents.containsAny(2, 13)) {
            audioFrameProcessor.updateSpeed();
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AudioFrameProcessor audioFrameProcessor = this.owner;
        Player2 player = audioFrameProcessor.player;
        // With no player attached, every click is ignored, including the menu buttons further
        // down, and the hide timer is not reset.
        if (player == null) {
            return;
        }
        PlaybackController playbackController = audioFrameProcessor.controller;
        // Runs before the button is matched, so a click on any view reaching this listener keeps
        // the panel up longer, even one that matches no button.
        playbackController.resetHideTimeout();
        // Each player button checks its command first; when the command is unavailable the click
        // is consumed without effect.
        if (audioFrameProcessor.nextButton == view) {
            if (((ExtendedPlayer) player).isCommandAvailable(9)) {
                ((ExtendedPlayer) player).seekToNext();
                return;
            }
            return;
        }
        if (audioFrameProcessor.previousButton == view) {
            if (((ExtendedPlayer) player).isCommandAvailable(7)) {
                ((ExtendedPlayer) player).seekToPrevious();
                return;
            }
            return;
        }
        if (audioFrameProcessor.forwardButton == view) {
            // Fast-forward is skipped in playback state 4 before the command check; rewind has no
            // such state guard.
            if (((PlaybackEngine) player).getPlaybackState() != 4) {
                ExtendedPlayer extendedPlayer = (ExtendedPlayer) player;
                if (extendedPlayer.isCommandAvailable(12)) {
                    PlaybackEngine playbackEngine = (PlaybackEngine) extendedPlayer;
                    // The forward step comes from the engine's seekForwardMs; syncPosition is
                    // called on the engine first, as the rewind, repeat and shuffle branches also
                    // do.
                    playbackEngine.syncPosition();
                    extendedPlayer.seekBy(12, playbackEngine.seekForwardMs);
                    return;
                }
                return;
            }
            return;
        }
        if (audioFrameProcessor.rewindButton == view) {
            if (((ExtendedPlayer) player).isCommandAvailable(11)) {
                ExtendedPlayer extendedPlayer = (ExtendedPlayer) player;
                PlaybackEngine playbackEngine = (PlaybackEngine) extendedPlayer;
                playbackEngine.syncPosition();
                // The rewind step is negated, so a seekBackMs of 10000 gives seekBy an offset of
                // -10000.
                extendedPlayer.seekBy(11, -playbackEngine.seekBackMs);
                return;
            }
            return;
        }
        if (audioFrameProcessor.playPauseButton == view) {
            int sdkInt = PlayerConstants.SDK_INT;
            PlaybackEngine playbackEngine = (PlaybackEngine) player;
            // Pauses only when play-when-ready is set and the state is neither 1 nor 4; every
            // other case, including a paused player, goes to togglePlayback.
            if (playbackEngine.getPlayWhenReady() && playbackEngine.getPlaybackState() != 1 && playbackEngine.getPlaybackState() != 4) {
                // If the pause command is unavailable the click does nothing; it does not fall
                // back to togglePlayback.
                if (((ExtendedPlayer) player).isCommandAvailable(1)) {
                    ((PlaybackEngine) ((ExtendedPlayer) player)).setPlayWhenReady(false);
                    return;
                }
                return;
            } else {
                PlayerConstants.togglePlayback(player);
                return;
            }
        }
        if (audioFrameProcessor.repeatButton == view) {
            if (((ExtendedPlayer) player).isCommandAvailable(15)) {
                PlaybackEngine playbackEngine = (PlaybackEngine) player;
                playbackEngine.syncPosition();
                // Repeat modes cycle through 0, 1 and 2; bit value 1 of repeatModeFlags allows
                // mode 1 and bit value 2 allows mode 2.
                int repeatMode = playbackEngine.repeatMode;
                int flags = audioFrameProcessor.repeatModeFlags;
                // Step to the next repeat mode the flags allow; mode 0 is always allowed.
                for (int offset = 1; offset <= 2; offset++) {
                    // From mode 0 with flags 2, candidate 1 fails (flags & 1 is 0) and candidate 2
                    // passes, giving mode 2. From mode 1 with flags 0, candidate 2 fails and
                    // candidate 0 passes. From mode 0 with flags 0 neither candidate passes and
                    // the mode stays 0.
                    int candidate = (repeatMode + offset) % 3;
                    if (candidate == 0 || (candidate != 1 ? candidate == 2 && (flags & 2) != 0 : (flags & 1) != 0)) {
                        repeatMode = candidate;
                        break;
                    }
                }
                playbackEngine.setRepeatMode(repeatMode);
                return;
            }
            return;
        }
        if (audioFrameProcessor.shuffleButton == view) {
            if (((ExtendedPlayer) player).isCommandAvailable(14)) {
                PlaybackEngine playbackEngine = (PlaybackEngine) player;
                playbackEngine.syncPosition();
                // The new value is the inverse of the engine's current flag; the flag is written
                // on the engine directly and the following steps spread the change.
                boolean shuffle = !playbackEngine.shuffleEnabled;
                playbackEngine.syncPosition();
                if (playbackEngine.shuffleEnabled != shuffle) {
                    playbackEngine.shuffleEnabled = shuffle;
                    PlayerHandler playerHandler = playbackEngine.internalPlayer.playerHandler;
                    MessageBuilder message = PlayerHandler.obtain();
                    // The internal player learns of the change through a handler message with what
                    // 12 and arg1 1 for on or 0 for off, wrapped in a MessageBuilder obtained from
                    // PlayerHandler.
                    message.message = playerHandler.handler.obtainMessage(12, shuffle ? 1 : 0, 0);
                    message.send();
                    RendererMessage rendererMessage = new RendererMessage(0, shuffle);
                    EventDispatcher eventDispatcher = playbackEngine.listeners;
                    // Event 9 carrying the new flag is queued to listeners, notifyStateChanged
                    // runs, and only then does flushEvents deliver the queue.
                    eventDispatcher.sendEvent(9, rendererMessage);
                    playbackEngine.notifyStateChanged();
                    eventDispatcher.flushEvents();
                    return;
                }
                return;
            }
            return;
        }
        // Each of the four menu buttons shows the controller, then opens its own menu anchored to
        // that button. Quality is the last check, so a click on any other view only resets the
        // timer.
        View speedButton = audioFrameProcessor.speedButton;
        if (speedButton == view) {
            playbackController.show();
            audioFrameProcessor.showPopup(audioFrameProcessor.speedMenu, speedButton);
            return;
        }
        View captionsButton = audioFrameProcessor.captionsButton;
        if (captionsButton == view) {
            playbackController.show();
            audioFrameProcessor.showPopup(audioFrameProcessor.captionsMenu, captionsButton);
            return;
        }
        View audioButton = audioFrameProcessor.audioButton;
        if (audioButton == view) {
            playbackController.show();
            audioFrameProcessor.showPopup(audioFrameProcessor.audioMenu, audioButton);
            return;
        }
        ImageView qualityButton = audioFrameProcessor.qualityButton;
        if (qualityButton == view) {
            playbackController.show();
            audioFrameProcessor.showPopup(audioFrameProcessor.qualityMenu, qualityButton);
        }
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        // Restarts the hide timer only while the owner's popupVisible flag is set; otherwise
        // closing a popup leaves the timer alone.
        if (this.owner.popupVisible) {
            this.owner.controller.resetHideTimeout();
        }
    }
}
