package app.sync2;

import app.media2.p_2;

import kotlin.jvm.internal.Intrinsics;

import work.Logger;
import androidx.work.NetworkType;

public final class NetworkNotRoamingController extends ConstraintController {
    public final int priority;

    public NetworkNotRoamingController(e4.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public boolean isConstrained(p_2 workSpec) {
        return workSpec.j.a == NetworkType.NOT_ROAMING;
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        c4.d_2 state = (c4.d_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Constrained unless connected with state.d set.
        return !state.a || !state.d;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    static {
        // The prefixed tag is only null-checked here and never stored.
        Intrinsics.checkNotNullExpressionValue(Logger.tagWithPrefix("NetworkNotRoamingCtrlr"), "tagWithPrefix(\"NetworkNotRoamingCtrlr\")");
    }
}
