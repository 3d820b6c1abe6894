// Stands in for com.amazonaws.ivs.broadcast.StageParticipant (package-private in the Amazon IVS broadcast SDK, not
// served): what Stage (in the tree) keeps of one participant: who, its streams and its publish/subscribe states.
package com.amazonaws.ivs.broadcast;

import java.util.ArrayList;
import java.util.List;

class StageParticipant {
    final ParticipantInfo info;
    final List<StageStream> streams = new ArrayList<>();
    Stage.PublishState publishState = Stage.PublishState.NOT_PUBLISHED;
    Stage.SubscribeState subscribeState = Stage.SubscribeState.NOT_SUBSCRIBED;
    Stage.SubscribeType desiredSubscribeType = Stage.SubscribeType.NONE;
    boolean audioMuted;
    boolean videoStopped;
    boolean hasReportedPublishStateAtLeastOnce;

    StageParticipant(ParticipantInfo info) {
        this.info = info;
    }

    /** Only the local participant publishes from this device. */
    boolean canPublish() {
        return info.isLocal;
    }

    /** Every participant's token here lets it subscribe. */
    boolean canSubscribe() {
        return true;
    }
}
