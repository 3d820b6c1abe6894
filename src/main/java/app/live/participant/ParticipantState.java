package app.live.participant;

import com.amazonaws.ivs.broadcast.ParticipantInfo;
import com.amazonaws.ivs.broadcast.Stage;

/**
 * What the broadcast manager keeps of each stage participant (BroadcastManager.participants, by participant id):
 * who it is (from the participant's attributes), what the app subscribes to, and its mute and publish flags.
 */
public final class ParticipantState {
    public String userId;
    public String fullName;
    public String photo;
    public Stage.SubscribeType subscribeType;
    public boolean audioMuted;
    public boolean videoMuted;
    public boolean published;
    public ParticipantInfo participantInfo;
}
