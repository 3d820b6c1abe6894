// Stands in for com.amazonaws.ivs.broadcast.StageRenderer of the Amazon IVS broadcast SDK (not served): the
// callbacks of a Stage that Stage (in the tree) calls and app.live.stage.StageEventListener implements.
package com.amazonaws.ivs.broadcast;

import java.util.List;

public interface StageRenderer {
    void onConnectionStateChanged(Stage stage, Stage.ConnectionState state, BroadcastException exception);

    void onError(BroadcastException exception);

    void onParticipantJoined(Stage stage, ParticipantInfo participantInfo);

    void onParticipantLeft(Stage stage, ParticipantInfo participantInfo);

    void onParticipantPublishStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.PublishState publishState);

    void onParticipantSubscribeStateChanged(Stage stage, ParticipantInfo participantInfo, Stage.SubscribeState subscribeState);

    void onStreamsAdded(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsMutedChanged(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);

    void onStreamsRemoved(Stage stage, ParticipantInfo participantInfo, List<StageStream> streams);
}
