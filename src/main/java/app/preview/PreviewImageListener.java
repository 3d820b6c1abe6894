package app.preview;

import app.events.ThumbRequest;
import app.events.ThumbResult;

/** Turns a handle's drag into the selection that follows. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface PreviewImageListener {
    ThumbResult resolveThumb(ThumbRequest request);
}
