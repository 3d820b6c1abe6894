package policy;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): how long to wait before retrying a failed load (-1: don't retry). */
public interface ErrorPolicy {
    long getRetryDelayMs(loading.Request request);
}
