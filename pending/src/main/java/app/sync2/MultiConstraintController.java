package app.sync2;

import android.os.Build;

import app.media2.p_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.work.NetworkType;

public final class MultiConstraintController extends ConstraintController {
    /**
     * constraintType selects the branch taken in every method below.
     */
    public final int constraintType;
    public final int priority;

    public MultiConstraintController(e4.a_2 tracker) {
        super(tracker);
        this.constraintType = 1;
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 5;
    }

    @Override
    public boolean isConstrained(p_2 workSpec) {
        // Types 0, 1 and 4 or more read a boolean of the work spec's constraints; types 2 and 3
        // compare its network type.
        switch (this.constraintType) {
            case 0:
                return workSpec.j.b;
            case 1:
                return workSpec.j.d;
            case 2:
                return workSpec.j.a == NetworkType.CONNECTED;
            case 3:
                // TEMPORARILY_UNMETERED counts only from API 30.
                return workSpec.j.a == NetworkType.UNMETERED || (Build.VERSION.SDK_INT >= 30 && workSpec.j.a == NetworkType.TEMPORARILY_UNMETERED);
            default:
                return workSpec.j.e;
        }
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        // Types 2 and 3 expect a c4.d_2 value; all other types expect a Boolean, and the cast
        // throws otherwise.
        switch (this.constraintType) {
            case 0:
                return !((Boolean) value);
            case 1:
                return !((Boolean) value);
            case 2:
                return isNetworkConstrained((c4.d_2) value);
            case 3:
                return isNetworkConstrained((c4.d_2) value);
            default:
                return !((Boolean) value);
        }
    }

    public final boolean isNetworkConstrained(c4.d_2 state) {
        switch (this.constraintType) {
            case 2:
                Intrinsics.checkNotNullParameter(state, "value");
                // Type 2 is constrained when not connected, or, from API 26, when state.b is
                // false.
                return !state.a || (Build.VERSION.SDK_INT >= 26 && !state.b);
            default:
                Intrinsics.checkNotNullParameter(state, "value");
                // Type 3 is constrained when not connected or when state.c is set.
                return !state.a || state.c;
        }
    }

    @Override
    public int getPriority() {
        // Every branch returns the priority fixed in the constructor.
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
     * Priority by type: 2 and 3 get 7, 4 gets 9, anything else gets 6; the other constructor
     * always uses type 1 with priority 5.
     */
    public MultiConstraintController(e4.f_2 tracker, int type) {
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
