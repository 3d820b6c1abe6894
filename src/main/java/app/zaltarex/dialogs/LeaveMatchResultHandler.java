/*
 * Coroutine step that closes a LeaveMatchDialog once a LeaveMatchResult arrives. Each invoke
 * builds a new instance holding the dialog and the incoming result, then runs its body at once.
 * The body rethrows if the resume value is a failure, and dismisses the dialog only when the
 * result is non-null.
 */
package app.zaltarex.dialogs;

import app.profile.ui.ComposeUiUtils;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import com.app.ellatro.features.live.battle.view.LeaveMatchDialog;
import com.ellatro.core.data.live.model.LeaveMatchResult;

public final class LeaveMatchResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object result;
    public final LeaveMatchDialog dialog;

    public LeaveMatchResultHandler(LeaveMatchDialog leaveMatchDialog, Continuation continuation) {
        super(2, continuation);
        this.dialog = leaveMatchDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps the result of one invocation out of any other.
        LeaveMatchResultHandler LeaveMatchResultHandler = new LeaveMatchResultHandler(this.dialog, continuation);
        LeaveMatchResultHandler.result = obj;
        return LeaveMatchResultHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body is started with Unit as the resume value, so the failure check below sees Unit
        // on this path.
        return ((LeaveMatchResultHandler) create((LeaveMatchResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        LeaveMatchResult result = (LeaveMatchResult) this.result;
        // A null result leaves the dialog open, and Unit is returned either way.
        if (result != null) {
            this.dialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
