/*
 * Receives IVS stage callbacks and keeps the shared BroadcastManager and the live view model in
 * step with them. A join creates a ParticipantState keyed by participant id. Publish, mute and
 * stream events later update that entry, push mute flags and tile labels to the
 * ParticipantController, and for stream events recompute the mixer slots. A leave removes the id
 * from the manager's maps, publishes a Refreshed event, launches a coroutine for users other than
 * the current one and may reactivate the stage when the host leaves. Several handlers throw if the
 * manager's listener is unset, while errors are only written to the debug log.
 */
package app.live.stage;

import androidx.lifecycle.ViewModelKt;

import app.broadcast.StateFlowUpdates;
import kotlin.coroutines.EmptyCoroutineContext;
import app.coroutines.CoroutineLauncher;
import app.live.broadcast.PostRequestTwoKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.live.broadcast.ParticipantController;
import app.live.participant.ParticipantState;
import app.logging.Logger;
import app.logging.LoggerHolder;
import logging.ColorResources;
import app.result.Loaded;
import app.result.Refreshed;
import text.PrefixMatcher;
import app.tags.ParticipantTile;
import app.session.ui.StringBuilderUtils;

import com.amazonaws.ivs.broadcast.AnalyticsStageRenderer;
import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.StageStream;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listener for stage events.
 */
public final class StageEventListener implements AnalyticsStageRenderer {
    /**
     * This same manager is passed into each ParticipantStreamHandler launched here, so those
     * coroutines and these callbacks mutate the same participant, stream and slot maps.
     */
    public final BroadcastManager stageState;

    /**
     * Creates a new StageEventListener.
     * @param stageState The BroadcastManager instance to manage.
     */
    public StageEventListener(BroadcastManager stageState) {
        this.stageState = stageState;
    }

    /**
     * Called when an analytics event occurs.
     * @param name The event name.
     * @param properties The event properties.
     */
    @Override
    public void onAnalyticsEvent(String name, String properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        Logger logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
    }

    /**
     * Called when the connection state changes.
     * @param stage The stage.
     * @param connectionState The connection state.
     * @param broadcastException An exception if one occurred.
     */
    @Override
    public void onConnectionStateChanged(Stage stage, Stage.ConnectionState connectionState, BroadcastException broadcastException) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(connectionState, "state");
        Logger logger = LoggerHolder.logger;
        connectionState.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        // The exception is reported before the state check. A CONNECTED change that carries an
        // exception therefore both logs the error and publishes the participants.
        if (broadcastException != null) {
            onError(broadcastException);
        }
        // Only CONNECTED leads to a view-model update. DISCONNECTED and CONNECTING end after the
        // logging above.
        if (connectionState == Stage.ConnectionState.CONNECTED) {
            ParticipantController controller = stageState.listener;
            if (controller != null) {
                LiveViewModel vm = controller.viewModel;
                MutableStateFlow eventFlow = vm.eventFlow;
                // The participant map is read through the view model's own broadcastManager field
                // rather than through stageState.
                HashMap map = ((BroadcastManager) vm.broadcastManager).participants;
                Intrinsics.checkNotNullParameter(map, "data");
                eventFlow.setValue(new Loaded(map, null, 2));
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
    }

    /**
     * Called when an error occurs.
     * @param broadcastException The exception that occurred.
     */
    @Override
    public void onError(BroadcastException broadcastException) {
        Intrinsics.checkNotNullParameter(broadcastException, "error");
        ParticipantController controller = stageState.listener;
        // The controller is required here but is not called. An unset controller throws, and a set
        // one only lets the message reach the debug log.
        if (controller != null) {
            // For example, detail "timeout", code 3 and source "net" produce the log text
            // "onStageError error Stage error: timeout, code: 3, source: net".
            String message = "Stage error: " + broadcastException.getDetail() + ", code: " + broadcastException.getCode() + ", source: " + broadcastException.getSource();
            Intrinsics.checkNotNullParameter(message, "error");
            ColorResources.logDebug("LiveViewModel", "onStageError error ".concat(message));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }

    /**
     * Called when a participant joins the stage.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     */
    @Override
    public void onParticipantJoined(Stage stage, ParticipantInfo participantInfo) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Logger logger = LoggerHolder.logger;
        Map<String, String> attributes = participantInfo.attributes;
        String photo = participantInfo.attributes.get("photo");
        Objects.toString(attributes);
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);

        HashMap map = stageState.participants;
        String participantId = participantInfo.participantId;
        Intrinsics.checkNotNullExpressionValue(participantId, "participantId");
        String rawUserId = participantInfo.attributes.get("userId");
        // Each missing userId, fullName or photo attribute becomes the literal "unknown", so the
        // new state never stores null in those fields.
        String userId = rawUserId == null ? "unknown" : rawUserId;
        String rawFullName = participantInfo.attributes.get("fullName");
        String fullName = rawFullName == null ? "unknown" : rawFullName;
        String rawPhoto = participantInfo.attributes.get("photo");
        String photoUrl = rawPhoto == null ? "unknown" : rawPhoto;
        BroadcastManager manager = stageState;
        // The manager's strategy decides the subscribe type at join time.
        // onParticipantPublishStateChanged decides it again later.
        Stage.SubscribeType shouldSubscribeToParticipant = manager.strategy.shouldSubscribeToParticipant(stage, participantInfo);
        Intrinsics.checkNotNullParameter(shouldSubscribeToParticipant, "subscribeType");
        ParticipantState participantState = new ParticipantState();
        participantState.userId = userId;
        participantState.fullName = fullName;
        participantState.photo = photoUrl;
        participantState.subscribeType = shouldSubscribeToParticipant;
        participantState.audioMuted = false;
        participantState.videoMuted = false;
        participantState.published = false;
        participantState.participantInfo = participantInfo;
        // put replaces any earlier state for the same id, so a rejoin resets the audio, video and
        // published flags to false.
        map.put(participantId, participantState);
    }

    /**
     * Called when a participant leaves the stage.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     */
    @Override
    public void onParticipantLeft(Stage stage, ParticipantInfo participantInfo) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Logger logger = LoggerHolder.logger;
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
        BroadcastManager broadcastManager = stageState;
        // The id is removed from participants and slotNames before the controller check. These
        // removals therefore happen even when the controller is unset and the method then throws.
        broadcastManager.participants.remove(participantInfo.participantId);
        ArrayList slotNames = broadcastManager.slotNames;
        slotNames.remove(participantInfo.participantId);

        ParticipantController controller = broadcastManager.listener;
        if (controller != null) {
            String participantId = participantInfo.participantId;
            Intrinsics.checkNotNullExpressionValue(participantId, "participantId");
            String userId = participantInfo.userId;
            Intrinsics.checkNotNullExpressionValue(userId, "userId");

            LiveViewModel vm = controller.viewModel;
            // This check uses participantInfo.userId. When the leaving user is the current session
            // user, no coroutine is launched. For anyone else, postRequestTwo is launched with the
            // host id, broadcast id and that user id.
            boolean isCurrentUser = Intrinsics.areEqual(userId, vm.getSessionManager().getUserId());
            BroadcastManager stageController = vm.broadcastManager;
            if (!isCurrentUser) {
                String hostId = ((BroadcastManager) stageController).getHostId();
                String liveBroadcastId = vm.liveBroadcastId;
                Intrinsics.checkNotNullParameter(hostId, "hostId");
                Intrinsics.checkNotNullParameter(liveBroadcastId, "liveBroadcastId");
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(vm), vm.getLaunchContext(), null, (Function2) (scope, c) -> PostRequestTwoKt.postRequestTwo((CoroutineScope) scope, vm, hostId, liveBroadcastId, userId, (Continuation) c), 2);

            }

            HashMap map = vm.participantMap;
            // The view model's tile is removed by participant id. A Refreshed event with the
            // manager's participants and the removed tile is published only if a tile existed.
            ParticipantTile view = (ParticipantTile) map.remove(participantId);
            if (view != null) {
                ColorResources.logDebug("debug_new viewmodel", "onParticipantRemoved " + map.size() + ' ' + participantId);
                Refreshed result = new Refreshed(((BroadcastManager) stageController).participants, view);
                vm.eventFlow.setValue(result);
            }

            // Slots are recomputed only after the id has left slotNames above, whether or not a
            // tile was found.
            broadcastManager.updateMixerSlots();

            // When the host left, the stage is reactivated unless the host is the current user
            Map attributes = participantInfo.attributes;
            if (attributes != null) {
                // This reads the "userId" attribute, not participantInfo.userId, and a missing
                // attribute ends the handler without any host check.
                String leftUserId = (String) attributes.get("userId");
                if (leftUserId != null) {
                    String currentHostId = broadcastManager.hostId;
                    // An empty host id counts as no host. For example, hostId "" returns here, so
                    // the stage is never reactivated.
                    if (currentHostId.length() <= 0) {
                        currentHostId = null;
                    }
                    if (currentHostId == null) {
                        return;
                    }
                    // The match uses PrefixMatcher.equals with its flag set to true, not plain
                    // equality.
                    if (PrefixMatcher.equals(currentHostId, leftUserId, true)) {
                        ParticipantController hostControl = broadcastManager.listener;
                        if (hostControl != null) {
                            LiveViewModel liveVm = hostControl.viewModel;
                            // The current-user check compares the attribute value from above with
                            // the session user id, not the value used for the request.
                            if (Intrinsics.areEqual(leftUserId, liveVm.getSessionManager().getUserId())) {
                                return;
                            }
                            liveVm.setStageActive(true);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("mListener");
                        throw null;
                    }
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }

    /**
     * Called when a participant's publishing state changes.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     * @param publishState The new publishing state.
     */
    @Override
    public void onParticipantPublishStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.PublishState publishState) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Intrinsics.checkNotNullParameter(publishState, "publishState");
        Logger logger = LoggerHolder.logger;
        CoroutineLauncher.describe(participantInfo);
        publishState.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);

        BroadcastManager broadcastManager = stageState;
        ParticipantState participantState = (ParticipantState) broadcastManager.participants.get(participantInfo.participantId);
        if (participantState != null) {
            // Only participants already in the map are updated. The subscribe type is re-decided
            // by the strategy, and published is true for PUBLISHED and false for every other
            // publish state.
            Stage.SubscribeType subscribeType = broadcastManager.strategy.shouldSubscribeToParticipant(stage, participantInfo);
            Intrinsics.checkNotNullParameter(subscribeType, "<set-?>");
            participantState.subscribeType = subscribeType;
            participantState.published = publishState == Stage.PublishState.PUBLISHED;
            // The stored info is replaced first, so the username lookup below reads the attributes
            // from this callback.
            participantState.participantInfo = participantInfo;
        }
        // Remote participants are labelled with their username, the local one as host when others are present
        String label = "";
        if (!participantInfo.isLocal) {
            ParticipantState participantState2 = (ParticipantState) broadcastManager.participants.get(participantInfo.participantId);
            String username = null;
            if (participantState2 != null) {
                ParticipantInfo participantInfo2 = participantState2.participantInfo;
                if (participantInfo2 != null) {
                    Map<String, String> attributes = participantInfo2.attributes;
                    if (attributes != null) {
                        username = attributes.get("username");
                    }
                }
            }
            // A remote participant with no state entry, no stored info or no "username" attribute
            // gets the empty label.
            if (username != null) {
                label = username;
            }
        } else if (broadcastManager.slotNames.size() > 1) {
            label = "Host";
        }

        ParticipantController controller = broadcastManager.listener;
        if (controller != null) {
            String participantId = participantInfo.participantId;
            Intrinsics.checkNotNullExpressionValue(participantId, "participantId");
            ParticipantTile tile = (ParticipantTile) controller.viewModel.participantMap.get(participantId);

            // Without a tile for this id, the label is computed but never applied.
            if (tile != null) {
                tile.setLabel(label);
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mListener");
        throw null;
    }

    /**
     * Called when a participant's subscribing state changes.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     * @param subscribeState The new subscribing state.
     */
    @Override
    public void onParticipantSubscribeStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.SubscribeState subscribeState) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Intrinsics.checkNotNullParameter(subscribeState, "publishState");
        // Subscribe state changes update nothing; the value is only logged.
        Logger logger = LoggerHolder.logger;
        CoroutineLauncher.describe(participantInfo);
        subscribeState.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger.log(args);
    }

    /**
     * Called when new streams are added to the stage.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     * @param list The list of new streams.
     */
    @Override
    public void onStreamsAdded(Stage stage, ParticipantInfo participantInfo, List list) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Intrinsics.checkNotNullParameter(list, "streams");
        Iterable<com.amazonaws.ivs.broadcast.StageStream> iterable = list;
        for (com.amazonaws.ivs.broadcast.StageStream stream : iterable) {
            // Local streams skip ParticipantStreamHandler but still get the stats listener and the
            // mute push below.
            if (!participantInfo.isLocal) {
                ParticipantStreamHandler participantStreamHandler = new ParticipantStreamHandler(stageState, participantInfo, stream, null);
                // Each remote stream gets its own coroutine on the StateFlowUpdates scope, with an
                // empty extra context. Its recording may finish after this method's own
                // updateMixerSlots call.
                CoroutineLauncher.launch(StateFlowUpdates.scope, EmptyCoroutineContext.INSTANCE, null, participantStreamHandler, 2);
            }
            Intrinsics.checkNotNullExpressionValue(participantInfo.participantId, "participantId");
            Intrinsics.checkNotNullExpressionValue(stream.getStreamType(), "getStreamType(...)");

            // Each stream gets a new StageStreamStatsListener, which ignores every callback.
            stream.setListener(new StageStreamStatsListener());
            // Mute is pushed only for ids already in participants. The controller receives one
            // call per stream, in list order, with that stream's muted flag, so a participant with
            // audio and video is called twice.
            if ((ParticipantState) stageState.participants.get(participantInfo.participantId) != null) {
                ParticipantController controller = stageState.listener;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                String participantId = participantInfo.participantId;
                Intrinsics.checkNotNullExpressionValue(participantId, "participantId");
                controller.setParticipantMuted(participantId, stream.getMuted());
            }
        }
        // Mixer slots are recomputed once per callback, after the loop, even when the stream list
        // is empty.
        stageState.updateMixerSlots();
    }

    /**
     * Called when streams' mute state changes.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     * @param list The list of streams with changed mute state.
     */
    @Override
    public void onStreamsMutedChanged(Stage stage, ParticipantInfo participantInfo, List list) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Intrinsics.checkNotNullParameter(list, "streams");
        String participantId = participantInfo.participantId;
        Iterable<com.amazonaws.ivs.broadcast.StageStream> iterable = list;
        // Audio streams set audioMuted and video streams set videoMuted. A stream of another type
        // changes neither flag but still reaches the controller below.
        for (com.amazonaws.ivs.broadcast.StageStream stream : iterable) {
            ParticipantState participant = (ParticipantState) stageState.participants.get(participantId);
            if (participant != null) {
                StageStream.Type type = stream.getStreamType();
                if (type == StageStream.Type.AUDIO) {
                    participant.audioMuted = stream.getMuted();
                } else if (type == StageStream.Type.VIDEO) {
                    participant.videoMuted = stream.getMuted();
                }
            }
            // The same lookup gates the controller call, so an id missing from participants skips
            // both the flag update and the push.
            if ((ParticipantState) stageState.participants.get(participantInfo.participantId) != null) {
                ParticipantController controller = stageState.listener;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                String id = participantInfo.participantId;
                Intrinsics.checkNotNullExpressionValue(id, "participantId");
                controller.setParticipantMuted(id, stream.getMuted());
            }
        }
        // Mixer slots are recomputed once after all streams, even for an empty list.
        stageState.updateMixerSlots();
    }

    /**
     * Called when streams are removed from the stage.
     * @param stage The stage.
     * @param participantInfo The information about the participant.
     * @param list The list of removed streams.
     */
    @Override
    public void onStreamsRemoved(Stage stage, ParticipantInfo participantInfo, List list) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Intrinsics.checkNotNullParameter(list, "streams");
        // Removed streams are only logged. The stream maps, slotNames and participant state are
        // left as they are.
        ColorResources.logDebug("debug_new", StringBuilderUtils.concat2("onStreamsRemoved ", participantInfo.userId));
    }
}
