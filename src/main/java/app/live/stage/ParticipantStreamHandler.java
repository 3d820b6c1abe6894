/*
 * Coroutine body that records one remote stage stream in a BroadcastManager's shared maps. It
 * makes sure the participant id has a mixer slot config. It then stores an audio or video stream
 * by participant id and copies the stream's mute flag into that participant's state. For a video
 * stream whose device gives a preview view, it also adds the id to slotNames, hands the preview to
 * the controller and recomputes the mixer slots. It is launched per stream from
 * StageEventListener.onStreamsAdded for non-local participants and runs as one pass with no
 * suspension point.
 */
package app.live.stage;

import app.live.broadcast.ParticipantController;
import app.live.participant.ParticipantState;
import app.profile.ui.ComposeUiUtils;

import com.amazonaws.ivs.broadcast.AudioStageStream;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.ImageDevice;
import com.amazonaws.ivs.broadcast.ImagePreviewView;
import com.amazonaws.ivs.broadcast.ImageStageStream;
import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.amazonaws.ivs.broadcast.StageStream;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

/**
 * The arity 2 in the super call matches invoke's scope and continuation arguments.
 */
public final class ParticipantStreamHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final StageStream stream;
    public final BroadcastManager broadcastManager;
    public final ParticipantInfo participantInfo;

    public ParticipantStreamHandler(BroadcastManager broadcastManager, ParticipantInfo participantInfo, StageStream stageStream, Continuation continuation) {
        super(2, continuation);
        this.broadcastManager = broadcastManager;
        this.participantInfo = participantInfo;
        this.stream = stageStream;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ParticipantStreamHandler participantStreamHandler = new ParticipantStreamHandler(this.broadcastManager, this.participantInfo, this.stream, continuation);
        return participantStreamHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body directly on the new instance and always returns Unit, ignoring the
        // value from invokeSuspend.
        ParticipantStreamHandler participantStreamHandler = (ParticipantStreamHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        participantStreamHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        String participantId = this.participantInfo.participantId;
        Intrinsics.checkNotNullExpressionValue(participantId, "participantId");
        BroadcastManager broadcastManager = this.broadcastManager;
        HashMap slotMap = broadcastManager.slotMap;
        // The slot config is built only once per participant id. Later audio or video streams for
        // the same id reuse it, so a participant with both kinds of stream gets one entry.
        if (!slotMap.containsKey(participantId)) {
            BroadcastConfiguration.Mixer.Slot slot = BroadcastConfiguration.Mixer.Slot.with(new AppNameTag(participantId));
            Intrinsics.checkNotNullExpressionValue(slot, "with(...)");
            slotMap.put(participantId, slot);
        }
        StageStream stageStream = this.stream;
        // Audio and video are tested separately. A stream of any other type updates neither map,
        // but the slot config above is still created.
        if (stageStream.getStreamType() == StageStream.Type.AUDIO) {
            ParticipantState participantState = (ParticipantState) broadcastManager.participants.get(participantId);
            // A stream can arrive for an id with no ParticipantState yet. The mute flag is then
            // dropped, but the stream is still stored.
            if (participantState != null) {
                participantState.audioMuted = stageStream.getMuted();
            }
            HashMap audioStreams = broadcastManager.audioStreams;
            // put replaces any earlier audio stream stored for the same participant id.
            audioStreams.put(participantId, (AudioStageStream) stageStream);
        }
        if (stageStream.getStreamType() == StageStream.Type.VIDEO) {
            ParticipantState participantState2 = (ParticipantState) broadcastManager.participants.get(participantId);
            if (participantState2 != null) {
                participantState2.videoMuted = stageStream.getMuted();
            }
            HashMap imageStreams = broadcastManager.imageStreams;
            // A VIDEO stream is cast to ImageStageStream. Any other class would throw
            // ClassCastException here, after the slot config was already stored.
            ImageStageStream imageStageStream = (ImageStageStream) stageStream;
            imageStreams.put(participantId, imageStageStream);
            Device device = imageStageStream.getDevice();
            ImageDevice imageDevice = null;
            // Only an ImageDevice can supply a preview. For any other device, or a null preview,
            // slotNames, the controller and the mixer are left untouched.
            if (device instanceof ImageDevice) {
                imageDevice = (ImageDevice) device;
            }
            if (imageDevice != null) {
                ImagePreviewView previewView = imageDevice.getPreviewView(BroadcastConfiguration.AspectMode.FILL);
                if (previewView != null) {
                    ArrayList slotNames = broadcastManager.slotNames;
                    // The contains check keeps each id at most once in slotNames, so a second
                    // video stream for the same participant adds no duplicate.
                    if (!slotNames.contains(participantId)) {
                        slotNames.add(participantId);
                    }
                    ParticipantController controller = broadcastManager.listener;
                    // An unset controller throws instead of skipping. By that point the stream and
                    // slot name are already recorded.
                    if (controller != null) {
                        controller.clearPreview(participantId, previewView);
                        // Mixer slots are recomputed only on this video-with-preview path, after
                        // the preview has been handed to the controller.
                        broadcastManager.updateMixerSlots();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mListener");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
