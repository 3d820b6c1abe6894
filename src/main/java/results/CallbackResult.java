package results;

/** What app.callback.ResultListener.onResult receives; no line reads a member of it (written from that caller). */
public interface CallbackResult {
}
