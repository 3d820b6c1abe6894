/*
 * Suspend lambda that reacts to each ApiResult emitted for the user-name screen, driving the
 * loading indicator, toasts and navigation on UserNameFragment. invoke makes a fresh copy through
 * create with the event stored, then runs invokeSuspend directly.
 */
package app.onboarding;

import android.widget.Toast;

import app.coroutines.CoroutineLauncher;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.FormScreenBinding;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.features.onboarding.presentation.register.fragments.UserNameFragment;

public final class UserNameEventCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    /**
     * Holds the ApiResult that create stored for this copy.
     */
    public Object event;
    public final UserNameFragment fragment;

    public UserNameEventCollector(UserNameFragment userNameFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = userNameFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The return value of invokeSuspend is discarded, and Unit is always returned.
        UserNameEventCollector collector = (UserNameEventCollector) create((ApiResult) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Each event gets its own instance sharing the same fragment, so concurrent copies do not
        // overwrite one another's event.
        UserNameEventCollector collector = new UserNameEventCollector(this.fragment, continuation);
        collector.event = obj;
        return collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.event;
        UserNameFragment userNameFragment = this.fragment;
        // Only these four result types are handled; any other ApiResult passes through without
        // touching the UI.
        if (apiResult instanceof ApiResultEmpty) {
            ((FormScreenBinding) userNameFragment.getBinding()).loadingIndicator.hide();
        } else if (apiResult instanceof LoadingState) {
            ((FormScreenBinding) userNameFragment.getBinding()).loadingIndicator.show();
        } else if (apiResult instanceof ApiResultSuccess) {
            ((FormScreenBinding) userNameFragment.getBinding()).loadingIndicator.hide();
            // The toast is built before navigateUp, while requireContext still has the fragment
            // attached.
            Toast.makeText(userNameFragment.requireContext(), userNameFragment.getString(2132018397), 1).show();
            CoroutineLauncher.findNavController(userNameFragment).navigateUp();
            // After leaving the screen, the app view model's configuration is fetched again with a
            // null argument.
            userNameFragment.getAppViewModel().fetchConfig(null);
        } else if (apiResult instanceof ApiResultError) {
            ((FormScreenBinding) userNameFragment.getBinding()).loadingIndicator.hide();
            // The toast text is the message field carried by the error result.
            Toast.makeText(userNameFragment.requireContext(), apiResult.message, 1).show();
        }
        return kotlin.Unit.INSTANCE;
    }
}
