/*
 * Coroutine body that turns each ApiResult for ReportVideoFragment into feedback for the user.
 * create wraps the result in a new instance via L$0, and invoke runs that instance at once. A
 * success shows the report_request_sent string and pops the back stack. An error shows the
 * result's own message and leaves the screen open. Loading and empty results are ignored.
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
import com.app.ellatro.features.video.presentation.fragments.ReportVideoFragment;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReportResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final ReportVideoFragment fragment;

    public ReportResultHandler(ReportVideoFragment reportVideoFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = reportVideoFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ReportResultHandler handler = new ReportResultHandler(this.fragment, continuation);
        handler.L$0 = obj;
        return handler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportResultHandler) create((ApiResult) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult result = (ApiResult) this.L$0;
        // Loading and empty results change nothing; a type matching neither branch below is
        // ignored as well.
        if (!(result instanceof LoadingState) && !(result instanceof ApiResultEmpty)) {
            if (result instanceof ApiResultSuccess) {
                // Duration 1 is Toast.LENGTH_LONG. requireContext throws if the fragment has been
                // detached by the time the result arrives.
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.report_request_sent), 1).show();
                CoroutineLauncher.findNavController(this.fragment).popBackStack();
            } else if (result instanceof ApiResultError) {
                // The text comes from result.message rather than a string resource, so the error
                // wording depends on what produced the result.
                Toast.makeText(this.fragment.requireContext(), result.message, 1).show();
            }
        }
        return Unit.INSTANCE;
    }
}
