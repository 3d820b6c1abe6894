/*
 * Checks the WorkManager metered-network constraint against NetworkState values, with priority 7.
 */
package app.sync2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.Logger;
import androidx.work.NetworkType;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;
    public final int priority;

    public NetworkMeteredController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public boolean isConstrained(WorkSpec workSpec) {
        return workSpec.constraints.getRequiredNetworkType() == NetworkType.METERED;
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        // Before API 26 the metered flag is ignored and a debug line is logged on every call, so
        // only a disconnected network is unmet. From API 26 the constraint is met only when the
        // network is both connected and metered. For example, on API 29 a connected unmetered
        // network returns true.
        androidx.work.impl.constraints.NetworkState state = (androidx.work.impl.constraints.NetworkState) value;
        Intrinsics.checkNotNullParameter(state, "value");
        if (Build.VERSION.SDK_INT < 26) {
            Logger.get().debug(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (state.isConnected()) {
                return false;
            }
        } else if (state.isConnected() && state.isMetered()) {
            return false;
        }
        return true;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    static {
        // Builds the logger tag once for the pre-API 26 message.
        String strTagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = strTagWithPrefix;
    }
}
