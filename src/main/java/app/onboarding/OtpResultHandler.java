/*
 * Renders each OTP verification result on the OTP fragment. The loading indicator follows the
 * state, a success with a usable response navigates by verification type, and other outcomes show
 * a short toast. invoke builds a fresh handler for each value through create and runs its body at
 * once. handleOtpResult instead reuses this handler and overwrites its state. The body never
 * suspends and returns Unit.
 */
package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.profile.ui.ComposeUiUtils;
import app.ui.binding.OtpVerifyBinding;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;
import com.ellatro.core.data.auth.model.VerifyOtpResponse;
import com.ellatro.core.data.auth.model.VerifyOtpResult;

/**
 * Renders the result of the OTP verification and navigates on success.
 */
public final class OtpResultHandler extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * The ApiResult that invokeSuspend renders; set by create or handleOtpResult.
     */
    public Object state;
    public final OtpFragment fragment;
    public final CoroutineScope scope;

    public OtpResultHandler(OtpFragment fragment, CoroutineScope scope, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // Each value gets its own handler with the same fragment and scope, so emissions do not
        // share the state field.
        OtpResultHandler handler = new OtpResultHandler(fragment, scope, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OtpResultHandler handler = (OtpResultHandler) create((ApiResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUiUtils.throwIfFailed(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        Unit unit = Unit.INSTANCE;
        OtpFragment fragment = this.fragment;
        // Only LoadingState, ApiResultSuccess and ApiResultError are handled; a state of any other
        // type changes nothing.
        if (isLoading) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.show();
        } else if (state instanceof ApiResultSuccess) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.hide();
            VerifyOtpResponse response = (VerifyOtpResponse) state.data;
            // Stays null unless both the response and its result are present; null sends control
            // to the toast below.
            Unit handled = null;
            if (response != null && response.getResult() != null) {
                VerifyOtpResponse verifyResponse = (VerifyOtpResponse) state.data;
                VerifyOtpResult verifyResult;
                String username;
                // The username falls back to "" when the response, its result or the username is
                // null; a result without a username thus navigates with verificationIdentity "".
                if (verifyResponse == null || (verifyResult = verifyResponse.getResult()) == null
                        || (username = verifyResult.getUsername()) == null) {
                    username = "";
                }
                VerificationType verificationType = fragment.getNavArgs().getVerificationType();
                // FORGOT_PASSWORD passes the username along, and REGISTRATION opens its
                // destination with no arguments. Any other type navigates nowhere yet still counts
                // as handled, so no toast appears.
                switch (verificationType) {
                    case FORGOT_PASSWORD:
                        {
                            NavController navController = FragmentKt.findNavController(fragment);
                            Bundle bundle = new Bundle();
                            bundle.putString("verificationIdentity", username);
                            navController.navigate(2131362820, bundle, (NavOptions) null);
                            break;
                        }
                    case REGISTRATION:
                        FragmentKt.findNavController(fragment).navigate(2131362826, null, (NavOptions) null);
                        break;
                    default:
                        break;
                }
                handled = unit;
            }
            // A success without a response or result shows state.message, or the fallback string
            // resource when that is null; duration 0 is Toast.LENGTH_SHORT.
            if (handled == null) {
                Context context = fragment.requireContext();
                String message = state.message;
                if (message == null) {
                    message = fragment.getString(2132018336);
                }
                Toast.makeText(context, message, 0).show();
            }
        } else if (state instanceof ApiResultError) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.hide();
            Context context = fragment.requireContext();
            // Errors use the same message fallback as an unusable success.
            String message = state.message;
            if (message == null) {
                message = fragment.getString(2132018336);
            }
            Toast.makeText(context, message, 0).show();
        }
        return unit;
    }

    /** Renders [state] at once, as `collectOtpStateCoroutine` hands each result. */
    public final void handleOtpResult(Object state) {
        this.state = state;
        // Runs on this instance rather than a copy, so each call replaces the previously rendered
        // state.
        invokeSuspend(Unit.INSTANCE);
    }
}
