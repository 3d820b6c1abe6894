package app.onboarding;

import android.widget.Toast;

import androidx.navigation.fragment.FragmentKt;
import app.ui.binding.SignInBinding;
import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.ResetPasswordFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that renders each `ApiResult` of a password reset on `ResetPasswordFragment`,
 * built fresh per emission by `create` and run by `invoke`. `LoadingState` shows the indicator.
 * Success and error both hide it and clear the reset data's code. Success then shows a fixed
 * toast, pops the back stack to a fixed destination and dismisses the fragment; error toasts the
 * server message. Other result types change nothing.
 */
public final class ResetPasswordEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object event;
    public final ResetPasswordFragment fragment;

    public ResetPasswordEventCollector(ResetPasswordFragment resetPasswordFragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = resetPasswordFragment;
    }

    public final Continuation create(Object value, Continuation $completion) {
        ResetPasswordEventCollector $this$create = new ResetPasswordEventCollector(this.fragment, $completion);
        $this$create.event = value;
        return $this$create;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResetPasswordEventCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        ResultKt.throwOnFailure($result);
        // A value that is not an `ApiResult` fails this cast with `ClassCastException`.
        ApiResult event = (ApiResult) this.event;
        if (event instanceof LoadingState) {
            ((SignInBinding) this.fragment.getBinding()).loadingIndicator.show();
        } else {
            if (event instanceof ApiResultSuccess) {
                ((SignInBinding) this.fragment.getBinding()).loadingIndicator.hide();
                // The code is cleared on both outcomes, so any later reset attempt has to supply a
                // new code.
                this.fragment.getResetViewModel().getResetData().code = "";
                Toast.makeText(this.fragment.requireContext(), this.fragment.getString(2132018094), 0).show();

                ResetPasswordFragment resetPasswordFragment = this.fragment;
                resetPasswordFragment.getClass();
                // Passes `inclusive` false and `saveState` false: destinations above the target
                // are removed without saving their state, and the target stays on top.
                FragmentKt.findNavController(resetPasswordFragment).popBackStack(2131362721, false, false);
                // Dismissing comes after the pop, so the navigation is already requested when the
                // fragment closes.
                this.fragment.dismiss();
            } else if (event instanceof ApiResultError) {
                ((SignInBinding) this.fragment.getBinding()).loadingIndicator.hide();
                this.fragment.getResetViewModel().getResetData().code = "";
                Toast.makeText(this.fragment.requireContext(), ((ApiResultError) event).message, 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
