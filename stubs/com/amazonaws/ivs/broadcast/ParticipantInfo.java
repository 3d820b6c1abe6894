// Stands in for com.amazonaws.ivs.broadcast.ParticipantInfo of the Amazon IVS broadcast SDK (not served): who a
// stage participant is (ids, local or not, and the attributes the participant token carries).
package com.amazonaws.ivs.broadcast;

import java.util.HashMap;
import java.util.Map;

public class ParticipantInfo {
    public final String participantId;
    public final String userId;
    public final boolean isLocal;
    public final Map<String, String> attributes = new HashMap<>();

    public ParticipantInfo(String participantId, String userId, boolean isLocal, boolean publishing, boolean subscribing) {
        this.participantId = participantId;
        this.userId = userId;
        this.isLocal = isLocal;
    }
}
