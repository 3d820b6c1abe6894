/*
 * Rebuilds participant preview tiles and mutes participants for a live view model. clearPreview
 * swaps a tile in participantMap and reports each step by setting eventFlow, while
 * setParticipantMuted hands the change to MuteParticipantAction on a coroutine. All state read or
 * written lives on the view model.
 */
package app.live.broadcast;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.coroutines.CoroutineLauncher;
import app.broadcast.StateFlowUpdates;
import app.result.Errored;
import app.result.Fetched;
import app.result.Refreshed;
import app.live.participant.ParticipantState;
import app.live.stage.BroadcastManager;
import kotlin.coroutines.EmptyCoroutineContext;
import app.tags.ParticipantTile;

import com.amazonaws.ivs.broadcast.ImagePreviewView;
import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the view model's participantMap in step with the tile events sent on its eventFlow.
 */
public final class ParticipantController {
    @org.jetbrains.annotations.NotNull()
    public final LiveViewModel viewModel;

    public ParticipantController(@org.jetbrains.annotations.NotNull()
                                 LiveViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    // Replaces the participant's tile with a new one bound to the given preview
    public final void clearPreview(@org.jetbrains.annotations.NotNull()
                                   java.lang.String participantId, ImagePreviewView view) {
        LiveViewModel viewModel = this.viewModel;
        ParticipantTile removed = (ParticipantTile) viewModel.participantMap.remove(participantId);
        MutableStateFlow events = viewModel.eventFlow;
        BroadcastManager broadcastManager = viewModel.broadcastManager;
        // A Refreshed event with the old tile is sent only if one was stored; an id seen for the
        // first time goes straight to creating its tile.
        if (removed != null) {
            events.setValue(new Refreshed(broadcastManager.participants, removed));
        }
        // The id "default" gets a tile with an empty username and the session's own user id, and
        // its result is reported as Errored rather than Fetched.
        boolean isDefault = participantId.equals("default");
        HashMap tiles = viewModel.participantMap;
        java.lang.String empty = "";
        if (isDefault) {
            ParticipantTile tile = LiveViewModel.createParticipantPreview(viewModel, "default", "", viewModel.getSessionManager().getUserId());
            tiles.put("default", tile);
            tile.setAudioMuted(false);
            tile.setPreview(view);
            // eventFlow is a MutableStateFlow, so this replaces the Refreshed value set above; a
            // slow collector may see only the newer value.
            events.setValue(new Errored(tile));
        } else {
            ParticipantState state = (ParticipantState) broadcastManager.participants.get(participantId);
            java.lang.String userId = null;
            ParticipantInfo info;
            Map<String, String> attributes;
            java.lang.String username;
            // Any missing link, whether no participant state, no info or no attributes, gives a
            // null username, which becomes the empty string below.
            if (state != null && (info = state.participantInfo) != null && (attributes = info.attributes) != null) {
                username = attributes.get("username");
            } else {
                username = null;
            }
            if (username == null) {
                username = "";
            }
            ParticipantState participantState = (ParticipantState) broadcastManager.participants.get(participantId);
            if (participantState != null) {
                ParticipantInfo participantInfo = participantState.participantInfo;
                if (participantInfo != null) {
                    userId = participantInfo.userId;
                }
            }
            // userId falls back to "" the same way, so a participant unknown to broadcastManager
            // still gets a tile, with empty name and id.
            ParticipantTile tile = LiveViewModel.createParticipantPreview(viewModel, participantId, username, userId != null ? userId : empty);
            tiles.put(participantId, tile);
            events.setValue(new Fetched(broadcastManager.participants, tile));
            // Here the preview is attached after Fetched is set, whereas the default tile gets its
            // preview before Errored.
            tile.setPreview(view);
        }
    }

    public final void setParticipantMuted(@org.jetbrains.annotations.NotNull()
                                          java.lang.String userId, boolean isMuted) {
        // The userId argument is used as the participantMap key, the same key clearPreview stores
        // tiles under.
        MuteParticipantAction action = new MuteParticipantAction(viewModel, userId, isMuted, null);
        CoroutineLauncher.launch(StateFlowUpdates.scope, EmptyCoroutineContext.INSTANCE, null, action, 2);
    }
}
