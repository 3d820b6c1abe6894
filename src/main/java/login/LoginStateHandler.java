/*
 * Suspend lambda that updates the login fragment for each ApiResult it receives, driving the
 * loading indicator, a toast, navigation and an error alert. create builds a new instance with the
 * same fragment and the incoming value in state, and invoke runs it at once. Result types other
 * than the four handled ones leave the screen unchanged.
 */
package login;

import android.widget.Toast;

import app.profile.ui.ComposeUiUtils;
import app.session.ui.StringBuilderUtils;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.ellatro.R;
import com.app.ellatro.features.home.config.AppViewModel;
import com.app.ellatro.features.onboarding.presentation.login.LoginFragment;
import com.ellatro.core.domain.remote.ResponseErrors;

import alert.AlertData;
import alert.AlertManager;
import alert.ClearRequest;

import eg.c_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import logging.ColorResources;

import app.coroutines.CoroutineLauncher;

import app.ui.binding.FormScreenBinding;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoginStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LoginFragment fragment;

    public LoginStateHandler(LoginFragment loginFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = loginFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginStateHandler loginStateHandler = new LoginStateHandler(this.fragment, continuation);
        loginStateHandler.state = obj;
        return loginStateHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call works on a fresh instance, so state from one emission never carries over to
        // the next. invokeSuspend returns without suspending, so Unit is returned directly.
        LoginStateHandler loginStateHandler = (LoginStateHandler) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        loginStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.state;
        boolean isEmpty = apiResult instanceof ApiResultEmpty;
        LoginFragment loginFragment = this.fragment;
        // Empty, success and error results all hide the indicator; only the loading state shows
        // it.
        if (isEmpty) {
            ((FormScreenBinding) loginFragment.getBinding()).loadingIndicator.hide();
        } else if (apiResult instanceof LoadingState) {
            ((FormScreenBinding) loginFragment.getBinding()).loadingIndicator.show();
            // Logged under the tag UserNameFragment, the same tag the error branch uses.
            ColorResources.log("UserNameFragment", "Login Loading");
        } else if (apiResult instanceof ApiResultSuccess) {
            ((FormScreenBinding) loginFragment.getBinding()).loadingIndicator.hide();
            // Duration 1 is Toast.LENGTH_LONG. After success the config is fetched again and the
            // login screen is popped off the back stack.
            Toast.makeText(loginFragment.requireContext(), loginFragment.getString(R.string.login_using_otp_completed), 1).show();
            ((AppViewModel) loginFragment.getAppViewModel()).fetchConfig(null);
            CoroutineLauncher.findNavController(loginFragment).popBackStack();
        } else if (apiResult instanceof ApiResultError) {
            ((FormScreenBinding) loginFragment.getBinding()).loadingIndicator.hide();
            ColorResources.log("UserNameFragment", StringBuilderUtils.concat2("Login Error  ", apiResult.message));
            ApiResultError apiResultError = (ApiResultError) apiResult;
            // An unknown account gets the sign-up hint instead of the server message
            String string = apiResultError.errorType == ResponseErrors.HTTP_NOT_FOUND ? loginFragment.getString(R.string.please_sign_up_sms_description) : apiResult.message;
            // When the error carries no message, a generic retry text is shown instead.
            if (string == null) {
                string = loginFragment.getString(R.string.something_went_wrong_please_try_again);
                c_2.D(string, "getString(...)");
            }
            c_2.B(string);
            AlertManager presenter = loginFragment.getPresenter();
            // The alert appears only when a presenter exists, but the call below still runs and
            // receives the presenter even when it is null.
            if (presenter != null) {
                presenter.show(new AlertData(loginFragment.getString(R.string.otp_failed), string, "", loginFragment.getString(R.string.ok_button_txt), true, ClearRequest.unknownError));
            }
            com.bumptech.glide.c_2.y0(loginFragment, ClearRequest.unknownError, loginFragment.getPresenter(), loginFragment.requireActivity());
        }
        return Unit.INSTANCE;
    }
}
