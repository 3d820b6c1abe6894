package app.sync2;

import android.os.Build;

import app.media2.p_2;

import kotlin.jvm.internal.Intrinsics;

import work.Logger;
import androidx.work.NetworkType;

public final class NetworkMeteredController extends ConstraintController {
    public static final String TAG;
    public final int priority;

    public NetworkMeteredController(e4.f_2 tracker) {
        super(tracker);
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.priority = 7;
    }

    @Override
    public boolean isConstrained(p_2 workSpec) {
        return workSpec.j.a == NetworkType.METERED;
    }

    @Override
    public boolean isConstrainedByValue(Object value) {
        c4.d_2 state = (c4.d_2) value;
        Intrinsics.checkNotNullParameter(state, "value");
        // Before API 26 only connectivity is checked, so any connected network lets the work run.
        if (Build.VERSION.SDK_INT < 26) {
            // This message is logged on every call below API 26.
            Logger.d().a(TAG, "Metered network constraint is not supported before API 26, only checking for connected state.");
            if (state.a) {
                return false;
            }
        } else if (state.a && state.c) {
            return false;
        }
        return true;
    }

    @Override
    public int getPriority() {
        return this.priority;
    }

    static {
        String strTagWithPrefix = Logger.tagWithPrefix("NetworkMeteredCtrlr");
        Intrinsics.checkNotNullExpressionValue(strTagWithPrefix, "tagWithPrefix(\"NetworkMeteredCtrlr\")");
        TAG = strTagWithPrefix;
    }
}
