package mediautil;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, onProgress): the flags of the events that were sent. */
public class ProgressInfo {
}
