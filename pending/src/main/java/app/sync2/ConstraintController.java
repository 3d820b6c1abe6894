package app.sync2;

import app.media2.p_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Subclasses decide whether work is blocked, both from a work spec and from a new tracker value.
 */
public abstract class ConstraintController {
    public final e4.f_2 tracker;

    public abstract int getPriority();

    public abstract boolean isConstrained(p_2 workSpec);

    public abstract boolean isConstrainedByValue(Object value);

    public ConstraintController(e4.f_2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
