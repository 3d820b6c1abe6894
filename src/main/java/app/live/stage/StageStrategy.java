/*
 * Answers the stage's publish and subscribe questions from BroadcastManager's fields, read fresh
 * at each call. The streams to publish are the manager's camera then microphone streams, whichever
 * exist; whether to publish is its shouldPublish flag; the subscribe type comes from its
 * participants map, falling back to AUDIO_VIDEO when a participant has no entry or no type. Each
 * answer is logged. Since nothing is cached, changing those fields and calling refreshStrategy on
 * the stage is how the manager changes what the stage does.
 */
package app.live.stage;

import com.amazonaws.ivs.broadcast.AudioLocalStageStream;
import com.amazonaws.ivs.broadcast.ImageLocalStageStream;
import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.amazonaws.ivs.broadcast.Stage;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.live.participant.ParticipantState;

import app.logging.LoggerHolder;
import app.logging.Logger;

import app.coroutines.CoroutineLauncher;

public final class StageStrategy implements Stage.Strategy {
    public final BroadcastManager manager;

    public StageStrategy(BroadcastManager broadcastManager) {
        this.manager = broadcastManager;
    }

    @Override // com.amazonaws.ivs.broadcast.Stage.Strategy
    public final List stageStreamsToPublishForParticipant(Stage stage, ParticipantInfo participantInfo) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        ArrayList arrayList = new ArrayList();
        BroadcastManager broadcastManager = this.manager;
        ImageLocalStageStream imageLocalStageStream = broadcastManager.cameraStream;
        if (imageLocalStageStream != null) {
            arrayList.add(imageLocalStageStream);
        }
        AudioLocalStageStream audioLocalStageStream = broadcastManager.micStream;
        if (audioLocalStageStream != null) {
            arrayList.add(audioLocalStageStream);
        }
        Logger companion = LoggerHolder.INSTANCE;
        String strDescribe = CoroutineLauncher.describe(participantInfo);
        arrayList.toString();
        companion.getClass();
        Logger.log(new Object[0]);
        return arrayList;
    }

    @Override // com.amazonaws.ivs.broadcast.Stage.Strategy
    public final boolean shouldPublishFromParticipant(Stage stage, ParticipantInfo participantInfo) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Logger companion = LoggerHolder.INSTANCE;
        String strDescribe = "Should publish from participant: ".concat(CoroutineLauncher.describe(participantInfo));
        companion.getClass();
        Logger.log(new Object[0]);
        return this.manager.shouldPublish;
    }

    @Override // com.amazonaws.ivs.broadcast.Stage.Strategy
    public final Stage.SubscribeType shouldSubscribeToParticipant(Stage stage, ParticipantInfo participantInfo) {
        Intrinsics.checkNotNullParameter(stage, "stage");
        Intrinsics.checkNotNullParameter(participantInfo, "participantInfo");
        Logger companion = LoggerHolder.INSTANCE;
        String strDescribe = "Should subscribe to participant: ".concat(CoroutineLauncher.describe(participantInfo));
        companion.getClass();
        Logger.log(new Object[0]);
        ParticipantState participantState = (ParticipantState) this.manager.participants.get(participantInfo.participantId);
        // Example: an entry set to NONE by refreshSubscriptions yields NONE, while an id the map
        // lacks still yields AUDIO_VIDEO.
        return (participantState == null || participantState.subscribeType == null) ? Stage.SubscribeType.AUDIO_VIDEO : participantState.subscribeType;
    }
}
