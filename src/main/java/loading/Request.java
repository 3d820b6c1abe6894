package loading;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, getRetryDelayMs): a failed load and how many times it was tried. */
public class Request {
    public final java.io.IOException error;
    public final int errorCount;

    public Request(java.io.IOException error, int errorCount) {
        this.error = error;
        this.errorCount = errorCount;
    }
}
