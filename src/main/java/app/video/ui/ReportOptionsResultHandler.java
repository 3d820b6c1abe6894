/*
 * Coroutine body that reacts to each ApiResult given to it on behalf of
 * ReportVideoOptionsFragment. create makes a new instance holding the result in L$0, and invoke
 * runs that instance straight away. Only an ApiResultError has an effect: it shows the
 * internet_error string as a long toast and then pops the navigation back stack. Loading, empty
 * and success results pass through without any UI change.
 */
package app.video.ui;

import android.widget.Toast;

import app.coroutines.CoroutineLauncher;
import app.profile.ui.ComposeUiUtils;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.ellatro.R;
import com.app.ellatro.features.video.presentation.fragments.ReportVideoOptionsFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportOptionsResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ReportVideoOptionsFragment fragment;

    public ReportOptionsResultHandler(ReportVideoOptionsFragment reportVideoOptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = reportVideoOptionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportOptionsResultHandler handler = new ReportOptionsResultHandler(this.fragment, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportOptionsResultHandler) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        // The cast expects an ApiResult; anything else handed to invoke fails earlier, in its own
        // cast.
        ApiResult result = (ApiResult) this.L$0;
        // A result of a type outside these four also falls through and only returns Unit.
        if (!(result instanceof LoadingState) && !(result instanceof ApiResultEmpty) && !(result instanceof ApiResultSuccess) && (result instanceof ApiResultError)) {
            // requireContext throws if the fragment is no longer attached when the result arrives.
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.internet_error), 1).show();
            // The toast is created before the pop, so it still has the fragment's context when it
            // is made.
            CoroutineLauncher.findNavController(this.fragment).popBackStack();
        }
        return Unit.INSTANCE;
    }
}
