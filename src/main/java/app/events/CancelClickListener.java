package app.events;

/** Takes one value. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else) (its accept: a ReleasableHolder released). */
public interface CancelClickListener {
    void accept(Object obj);
}
