/*
 * Renders each result of sending the OTP again on the OTP fragment. The loading indicator shows
 * while loading and hides for empty, success and error states. Success toasts a fixed string
 * resource, and errors toast the server message or a fallback. invoke renders through a fresh
 * handler from create, while handleOtpResendState reuses this one.
 */
package app.onboarding;

import android.content.Context;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.profile.ui.ComposeUiUtils;
import app.ui.binding.OtpVerifyBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;

/**
 * Renders the state of sending the OTP again.
 */
public final class OtpStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final OtpFragment fragment;

    public OtpStateHandler(OtpFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // A new handler for each value keeps each emission's state separate.
        OtpStateHandler handler = new OtpStateHandler(fragment, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        OtpStateHandler handler = (OtpStateHandler) create((ApiResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUiUtils.throwIfFailed(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        OtpFragment fragment = this.fragment;
        // Any state outside these four types leaves the indicator as it was.
        if (isLoading) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.show();
        } else if (state instanceof ApiResultEmpty) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.hide();
        } else if (state instanceof ApiResultSuccess) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.hide();
            // Success ignores state.message and always shows the same string resource.
            Toast.makeText(fragment.requireContext(), fragment.getString(2132018092), 0).show();
        } else if (state instanceof ApiResultError) {
            ((OtpVerifyBinding) fragment.getBinding()).loadingIndicator.hide();
            Context context = fragment.requireContext();
            String message = state.message;
            if (message == null) {
                // This fallback resource matches the one PhoneNumberStateHandler uses, not
                // OtpResultHandler's.
                message = fragment.getString(2132018235);
            }
            Toast.makeText(context, message, 0).show();
        }
        return Unit.INSTANCE;
    }

    /** Renders [state] at once, as `collectOtpErrorCoroutine` hands each resend result. */
    public final void handleOtpResendState(Object state) {
        // Overwrites state and renders at once on this instance, with Unit passed as the result.
        this.state = state;
        invokeSuspend(Unit.INSTANCE);
    }
}
