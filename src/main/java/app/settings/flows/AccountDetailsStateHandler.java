/*
 * Reacts to each ApiResult collected for an AccountDetailsFragment. A loading state turns on the
 * MainActivity loading indicator. Success turns it off and navigates to the OTP verify screen, and
 * an error turns it off and shows a toast. invoke builds a fresh instance through create, which
 * stores the result, and then runs invokeSuspend at once, so the handler never suspends and always
 * returns Unit.
 */
package app.settings.flows;

import app.profile.ui.ComposeUiUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.widget.Toast;

import com.app.ellatro.R;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.ellatro.features.settings.presentation.fragments.AccountDetailsFragment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.coroutines.CoroutineLauncher;

import kotlin.coroutines.Continuation;

public final class AccountDetailsStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AccountDetailsFragment $this_collectInLifecycle;
    /**
     * Set only by create; invokeSuspend reads it as the ApiResult to handle.
     */
    public Object result;

    public AccountDetailsStateHandler(AccountDetailsFragment accountDetailsFragment, Continuation continuation) {
        // Arity 2 matches the value and continuation that invoke takes.
        super(2, continuation);
        this.$this_collectInLifecycle = accountDetailsFragment;
    }

    @Override // coroutines.jvm.SuspendLambda
    public final Continuation create(Object obj, Continuation continuation) {
        AccountDetailsStateHandler accountDetailsStateHandler = new AccountDetailsStateHandler(this.$this_collectInLifecycle, continuation);
        accountDetailsStateHandler.result = obj;
        return accountDetailsStateHandler;
    }

    @Override // functions2.Function2
    public final Object invoke(Object obj, Object obj2) {
        // A value that is not an ApiResult throws ClassCastException at this cast.
        AccountDetailsStateHandler accountDetailsStateHandler = (AccountDetailsStateHandler) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountDetailsStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override // coroutines.jvm.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        FragmentActivity base;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // obj is the resume value passed to invokeSuspend, not the collected result;
        // ComposeUiUtils.throwIfFailed receives it before result is read.
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.result;
        Fragment fragmentHost = this.$this_collectInLifecycle;
        // ApiResultEmpty, and any subtype not tested below, falls through and changes nothing.
        if (!(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof LoadingState) {
                base = fragmentHost.getActivity();
                // The loading flag is touched only when the host activity is a MainActivity;
                // another activity or null skips it.
                if (base instanceof MainActivity) {
                    MainActivity mainActivity = base instanceof MainActivity ? (MainActivity) base : null;
                    if (mainActivity != null) {
                        mainActivity.setLoading(true);
                    }
                }
            } else if (apiResult instanceof ApiResultSuccess) {
                base = fragmentHost.getActivity();
                if (base instanceof MainActivity) {
                    MainActivity mainActivity2 = base instanceof MainActivity ? (MainActivity) base : null;
                    if (mainActivity2 != null) {
                        mainActivity2.setLoading(false);
                    }
                }
                // Loading is cleared before navigating, so the indicator is already off when the
                // OTP screen opens.
                CoroutineLauncher.findNavController(fragmentHost).navigate(R.id.otpVerifyScreen);
            } else if (apiResult instanceof ApiResultError) {
                base = fragmentHost.getActivity();
                if (base instanceof MainActivity) {
                    MainActivity mainActivity3 = base instanceof MainActivity ? (MainActivity) base : null;
                    if (mainActivity3 != null) {
                        mainActivity3.setLoading(false);
                    }
                }
                // requireContext throws if the fragment is not attached, and a duration of 1 is
                // Toast.LENGTH_LONG.
                Toast.makeText(fragmentHost.requireContext(), "Something went wrong", 1).show();
            }
        }
        return Unit.INSTANCE;
    }
}
