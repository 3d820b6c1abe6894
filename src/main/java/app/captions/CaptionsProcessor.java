package app.captions;

import app.ranges.TimeRange;

/** Whether one time range matches another. Written from its caller, app.delegate.TypedDelegate (the first commit names it there and nowhere else). */
public interface CaptionsProcessor {
    boolean matches(TimeRange matchedRange, TimeRange subject);
}
