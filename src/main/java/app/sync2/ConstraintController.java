/*
 * Abstract base for WorkManager constraint checks: subclasses report a priority, whether a
 * WorkSpec asks for the constraint, and whether a tracker value leaves it unmet.
 */
package app.sync2;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintController {
    public final androidx.work.impl.constraints.trackers.ConstraintTracker tracker;

    public abstract int getPriority();

    public abstract boolean isConstrained(WorkSpec workSpec);

    public abstract boolean isConstrainedByValue(Object value);

    public ConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }
}
