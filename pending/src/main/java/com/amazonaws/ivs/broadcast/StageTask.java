/*
 * Packs a two-argument call into a Runnable so it can be posted and run later; kind 0 gives a
 * MediaProjection and callback to the Session handler, kinds 1 through 6 give a String with
 * analytics text, audio or video stats, or subscribe state to the matching Stage dispatcher, and
 * all others report connection state.
 */
package com.amazonaws.ivs.broadcast;

/** Runs one of several deferred calls with two arguments, selected by {@code kind}. */
public final class StageTask implements Runnable {
    public final Object target;
    public final Object arg1;
    public final Object arg2;
    public final int kind;

    /**
     * Arguments are held as Object, so nothing checks at construction that they fit kind; a
     * mismatch shows up only as a ClassCastException inside run.
     */
    public StageTask(Object target, Object arg1, Object arg2, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Session.handleMediaProjection((Session) this.target, (android.media.projection.MediaProjection) this.arg1, (TypedLambda) this.arg2);
                break;
            }
            case 1: {
                Stage.dispatchAnalyticsEvent((Stage) this.target, (String) this.arg1, (String) this.arg2);
                break;
            }
            case 2: {
                Stage.dispatchRemoteAudioStats((Stage) this.target, (String) this.arg1, (RemoteAudioStats) this.arg2);
                break;
            }
            case 3: {
                Stage.dispatchLocalVideoStats((Stage) this.target, (String) this.arg1, (LocalVideoStats[]) this.arg2);
                break;
            }
            case 4: {
                Stage.dispatchRemoteVideoStats((Stage) this.target, (String) this.arg1, (RemoteVideoStats) this.arg2);
                break;
            }
            case 5: {
                Stage.dispatchParticipantSubscribeStateChanged((Stage) this.target, (String) this.arg1, (Stage.SubscribeState) this.arg2);
                break;
            }
            case 6: {
                Stage.dispatchLocalAudioStats((Stage) this.target, (String) this.arg1, (LocalAudioStats) this.arg2);
                break;
            }
            // Kind 7 and every unlisted kind come here, with a connection state first and a
            // BroadcastException second rather than a String.
            default: {
                Stage.dispatchConnectionStateChanged((Stage) this.target, (Stage.ConnectionState) this.arg1, (BroadcastException) this.arg2);
                break;
            }
        }
    }
}
