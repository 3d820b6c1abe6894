package common;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 28): a request whose completion is set when its task completes. */
public final class PendingRequest {
    public final Completion completion = new Completion();

    public static final class Completion {
        public boolean done;
        public Object result;

        public void setResult(Object result) {
            this.result = result;
            this.done = true;
        }
    }
}
