/*
 * One controller class covers five WorkManager constraints, chosen by constraintType: 0 charging,
 * 1 battery not low, 2 connected network, 3 unmetered network, and any other value storage not
 * low. isConstrained reads the requirement the WorkSpec declares, while isConstrainedByValue turns
 * a tracker value into whether that requirement is unmet now.
 */
package app.sync2;

import android.os.Build;

import androidx.work.impl.model.WorkSpec;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.NetworkType;

public final class MultiConstraintController extends ConstraintController {
    /**
     * Fixed at construction and switched on by every method, so the tracker's value type must
     * match it or the casts in isConstrainedByValue throw.
     */
    public final int constraintType;
    public final int priority;

    /**
     * Always type 1 with priority 5.
     */
    public MultiConstraintController(androidx.work.impl.constraints.trackers.BatteryNotLowTracker tracker) {
        super(tracker);
        this.constraintType = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 5;
    }

    @Override
    public boolean isConstrained(WorkSpec workSpec) {
        switch (this.constraintType) {
            case 0:
                return workSpec.constraints.requiresCharging();
            case 1:
                return workSpec.constraints.requiresBatteryNotLow();
            case 2:
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.CONNECTED;
            case 3:
                // TEMPORARILY_UNMETERED also counts from API 30 on; below that, a WorkSpec asking
                // only for it returns false.
                return workSpec.constraints.getRequiredNetworkType() == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.constraints.getRequiredNetworkType() == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.constraints.requiresStorageNotLow();
        }
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        // Types 2 and 3 expect a androidx.work.impl.constraints.NetworkState value; all other types expect a Boolean, and the cast
        // throws otherwise.
        switch (this.constraintType) {
            case 0:
                // A Boolean value of true means the condition holds, so it is negated; a null
                // value fails on unboxing.
                return !((Boolean) value);
            case 1:
                return !((Boolean) value);
            case 2:
                return isNetworkConstrained((androidx.work.impl.constraints.NetworkState) value);
            case 3:
                return isNetworkConstrained((androidx.work.impl.constraints.NetworkState) value);
            default:
                return !((Boolean) value);
        }
    }

    /**
     * Type 2 also treats a connected but unvalidated network as unmet from API 26, and every other
     * type uses the unmetered rule. For example, type 3 with a connected metered network returns
     * true, while type 2 on API 25 with a connected unvalidated network returns false.
     */
    public final boolean isNetworkConstrained(androidx.work.impl.constraints.NetworkState state) {
        switch (this.constraintType) {
            case 2:
                Intrinsics.checkNotNullParameter(state, "value");
                return !state.isConnected() || (Build.VERSION.SDK_INT >= 26 && !state.isValidated());
            default:
                Intrinsics.checkNotNullParameter(state, "value");
                return !state.isConnected() || state.isMetered();
        }
    }

    @Override
    public int getPriority() {
        // Every branch returns the same field, so the result is whatever the constructor set.
        switch (this.constraintType) {
            case 2:
                return this.priority;
            case 3:
                return this.priority;
            case 4:
                return this.priority;
            default:
                return this.priority;
        }
    }

    /**
     * Priority by type: 2 and 3 get 7, 4 gets 9, and any other type, including 0 and 1, gets 6.
     */
    public MultiConstraintController(androidx.work.impl.constraints.trackers.ConstraintTracker tracker, int type) {
        super(tracker);
        switch (type) {
            case 2:
                this.constraintType = type;
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.priority = 7;
                break;
            case 3:
                this.constraintType = type;
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.priority = 7;
                break;
            case 4:
                this.constraintType = type;
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.priority = 9;
                break;
            default:
                this.constraintType = type;
                Intrinsics.checkNotNullParameter(tracker, "tracker");
                this.priority = 6;
                break;
        }
    }
}
