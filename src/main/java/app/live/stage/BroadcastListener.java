package app.live.stage;

/**
 * What the live's view model holds its broadcast manager as in the first commit; BroadcastManager, the only
 * implementation, carries every member its callers use, so they name BroadcastManager.
 */
public interface BroadcastListener {
}
