/*
 * Coroutine block that maps each ApiResult for a SignUpOptionsFragment onto the host's loading
 * indicator and onto navigation. Loading turns the indicator on, and empty, success and error each
 * turn it off. Success also pops the back stack to signInFragment, and error also shows the
 * result's message in a toast. invoke builds a fresh instance per event through create and runs
 * its body straight away.
 */
package app.onboarding;

import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.R;
import com.app.ellatro.features.home.presentation.MainActivity;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.SignUpOptionsFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.FragmentKt;
import app.profile.ui.ComposeUiUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class SignUpOptionsEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult this instance handles; create stores it before invokeSuspend casts it back.
     */
    public Object event;
    public final SignUpOptionsFragment fragment;

    public SignUpOptionsEventCollector(SignUpOptionsFragment signUpOptionsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = signUpOptionsFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SignUpOptionsEventCollector signUpOptionsEventCollector = new SignUpOptionsEventCollector(this.fragment, continuation);
        signUpOptionsEventCollector.event = obj;
        return signUpOptionsEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SignUpOptionsEventCollector collector = (SignUpOptionsEventCollector) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult event = (ApiResult) this.event;
        // Stays null unless getActivity returns a MainActivity, so any other host, or a null one,
        // skips setLoading in every branch.
        MainActivity mainActivity = null;
        // A result that is none of the four types falls through every branch and changes nothing.
        if (event instanceof ApiResultEmpty) {
            FragmentActivity hostActivity = this.fragment.getActivity();
            if (hostActivity instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
        } else if (event instanceof LoadingState) {
            FragmentActivity hostActivity2 = this.fragment.getActivity();
            if (hostActivity2 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity2;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(true);
            }
        } else if (event instanceof ApiResultSuccess) {
            FragmentActivity hostActivity3 = this.fragment.getActivity();
            if (hostActivity3 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity3;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
            // popBackStack with inclusive false keeps signInFragment and removes everything above
            // it; the last false means the popped entries' state is not saved.
            FragmentKt.findNavController(this.fragment).popBackStack(R.id.signInFragment, false, false);
        } else if (event instanceof ApiResultError) {
            FragmentActivity hostActivity4 = this.fragment.getActivity();
            if (hostActivity4 instanceof MainActivity) {
                mainActivity = (MainActivity) hostActivity4;
            }
            if (mainActivity != null) {
                mainActivity.setLoading(false);
            }
            // Duration 0 is Toast.LENGTH_SHORT; requireContext throws if the fragment is no longer
            // attached when an error arrives.
            Toast.makeText(this.fragment.requireContext(), event.message, 0).show();
        }
        return Unit.INSTANCE;
    }
}
