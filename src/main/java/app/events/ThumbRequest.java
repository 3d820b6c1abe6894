package app.events;

/** A drag of one selection handle: the selection so far (null at first), which handle, and where. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ThumbRequest {
    public final ThumbResult result;
    public final boolean reversed;
    public final ThumbContext context;

    public ThumbRequest(ThumbResult result, boolean reversed, ThumbContext context) {
        this.result = result;
        this.reversed = reversed;
        this.context = context;
    }

    /** How the selection's handles lie: on one place (or no selection yet), crossed, or in order. */
    public ThumbSide side() {
        if (result == null || result.start.equals(result.end)) {
            return ThumbSide.COLLAPSED;
        }
        return result.crossed ? ThumbSide.CROSSED : ThumbSide.NOT_CROSSED;
    }
}
