package common;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter kind 9): a count that stops at its limit (the dropped-event summary's reasons). */
public final class BoundedCounter {
    public final int limit;
    public int count;

    public BoundedCounter(int limit) {
        this.limit = limit;
    }

    public void increment() {
        if (count < limit) {
            count++;
        }
    }
}
