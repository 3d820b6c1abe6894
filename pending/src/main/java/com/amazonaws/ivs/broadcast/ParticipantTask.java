/*
 * Defers one participant notification for a Stage: run passes the stored stage and participant
 * info to the participant-joined dispatcher when kind is 0, and to the joined-stage dispatcher
 * otherwise.
 */
package com.amazonaws.ivs.broadcast;

public final class ParticipantTask implements Runnable {
    public final Stage stage;
    public final ParticipantInfo info;
    public final int kind;

    public ParticipantTask(Stage stage, ParticipantInfo info, int kind) {
        this.kind = kind;
        this.stage = stage;
        this.info = info;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Stage.dispatchParticipantJoined(this.stage, this.info);
                return;
            }
            // Every nonzero kind, not just 1, takes this branch.
            default: {
                Stage.dispatchJoinedStage(this.stage, this.info);
                return;
            }
        }
    }
}
