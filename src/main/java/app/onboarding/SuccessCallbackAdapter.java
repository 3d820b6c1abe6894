package app.onboarding;

import com.google.android.gms.tasks.OnSuccessListener;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Kotlin `Function1` to a Play services `OnSuccessListener`: `onSuccess` passes the
 * task's result unchanged to `callback`. Every mode performs the same call, so `mode` does not
 * change behaviour.
 */
public final class SuccessCallbackAdapter implements OnSuccessListener {
    public final int mode;
    public final Function1 callback;

    public SuccessCallbackAdapter(int i, Function1 function1) {
        this.mode = i;
        this.callback = function1;
    }

    public final void onSuccess(Object data) {
        int i = this.mode;
        Function1 callback = this.callback;
        switch (i) {
            case 0:
                // The null check runs on each success, not at construction, so a null callback
                // fails only when a task succeeds.
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(data);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(data);
                return;

            default:
                Intrinsics.checkNotNullParameter(callback, "$tmp0");
                callback.invoke(data);
                return;
        }
    }
}
