/*
 * Checks the WorkManager not-roaming network constraint against NetworkState values, with priority
 * 7.
 */
package app.sync2;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;
import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority;

    public NetworkNotRoamingController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public boolean isConstrained(WorkSpec workSpec) {
        // Returns false for any other required network type, including plain CONNECTED.
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Unmet when disconnected or roaming; only a connected, non-roaming network returns false.
        return !state.isConnected() || !state.isNotRoaming();
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    static {
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }
}
