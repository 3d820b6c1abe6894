/*
 * Turns each player state change into the view model's chatState, keyed on the state's ordinal
 * position. Positions 0, 1 and 2 publish buffering or playing states, 4 publishes the ended state,
 * and 3 only logs. Position 2 also limits adaptive quality and starts playback.
 * VideoSizeChangeHandler writes chatState too, so it holds whichever event came last.
 */
package app.live.join;

import com.amazonaws.ivs.player.Player;
import com.amazonaws.ivs.player.Quality;
import playback2.BufferingState;
import playback2.PlaybackEndedState;
import playback2.PlayingState;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.ColorResources;

public final class PlayerStateHandler extends Lambda implements Function1 {
    public final LiveStreamsViewModel viewModel;
    public final Player player;

    public PlayerStateHandler(LiveStreamsViewModel viewModel, Player player) {
        super(1);
        this.viewModel = viewModel;
        this.player = player;
    }

    public  Object invoke (Object p1) {
        Player.State state = (Player.State) p1;

        // Cases follow the ordinal order of Player.State as declared by the player library; a
        // state at position 5 or beyond matches no case and changes nothing.
        switch (state.ordinal()) {
            case 0:
                viewModel.chatState.setValue(BufferingState.INSTANCE); // Updating the playerState to BufferingState
                break;
            case 1:
                viewModel.chatState.setValue(PlayingState.INSTANCE);
                break;
            case 2: {
                // Cap automatic quality at 1080p when that rendition is available
                for (Quality quality : player.getQualities()) {
                    if (Intrinsics.areEqual(quality.getName(), "1080p")) {
                        player.setAutoMaxQuality(quality);
                        break;
                    }
                }
                player.play();
                viewModel.chatState.setValue(PlayingState.INSTANCE); // Updating the playerState to PlayingState
                break;
            }
            case 3: {
                ColorResources.logInfo("okhttp", "********  Player.State.IDLE  *********");
                break;
            }
            case 4: {
                viewModel.chatState.setValue(PlaybackEndedState.INSTANCE); // Updating the playerState to EndedState
                ColorResources.logInfo("okhttp", "********  Player.State.Ended  *********");
                break;
            }
        }

        return Unit.INSTANCE;
    }


}
