package mediautil;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, onProgress): told once a round of events reached a listener. */
public interface ProgressListener {
    void onProgress(Object listener, ProgressInfo info);
}
