package app.events;

/** The first selection made when none is there yet: one at the cursor. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public final class ThumbDefaults {
    public static final ThumbDefaults DEFAULT = new ThumbDefaults();

    /** An empty selection at the request's cursor. */
    public ThumbResult resolve(ThumbRequest request) {
        ThumbBound at = new ThumbBound(request.context.cursor, request.context.blockId);
        return new ThumbResult(at, at, false);
    }
}
