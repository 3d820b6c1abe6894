package app.events;

/** How a selection's two handles lie: the start before the end, after it, or on it. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public enum ThumbSide {
    NOT_CROSSED,
    CROSSED,
    COLLAPSED
}
