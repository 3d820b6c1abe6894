/*
 * Renders each result of sending the OTP for a phone number on the phone-number fragment. On
 * success it opens the OTP step with arguments built from the fragment's args and the saved phone
 * number. Loading shows the indicator, empty, success and error hide it, and errors show a short
 * toast. invoke renders through a fresh handler from create, while handleOtpStateChange reuses
 * this one.
 */
package app.onboarding;

import android.content.Context;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import androidx.navigation.fragment.FragmentKt;
import app.profile.ui.ComposeUiUtils;
import app.ui.binding.FormScreenBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

/**
 * Renders the state of sending the OTP and opens the OTP step on success.
 */
public final class PhoneNumberStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult to render, set by create or handleOtpStateChange.
     */
    public Object state;
    public final PhoneNumberFragment fragment;

    public PhoneNumberStateHandler(PhoneNumberFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object state, Continuation continuation) {
        // One handler for each value, so emissions never overwrite each other's state.
        PhoneNumberStateHandler handler = new PhoneNumberStateHandler(fragment, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        PhoneNumberStateHandler handler = (PhoneNumberStateHandler) create((ApiResult) value, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ComposeUiUtils.throwIfFailed(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        PhoneNumberFragment fragment = this.fragment;
        // A state outside these four types changes nothing.
        if (isLoading) {
            ((FormScreenBinding) fragment.getBinding()).loadingIndicator.show();
        } else if (state instanceof ApiResultEmpty) {
            ((FormScreenBinding) fragment.getBinding()).loadingIndicator.hide();
        } else if (state instanceof ApiResultSuccess) {
            ((FormScreenBinding) fragment.getBinding()).loadingIndicator.hide();
            androidx.navigation.NavController navController = FragmentKt.findNavController(fragment);
            // The args come from the fragment's lazy value, and the phone number comes from the
            // registration view model, with "" when null.
            PhoneNumberFragmentArgs args = (PhoneNumberFragmentArgs) fragment.args.getValue();
            String savedPhone = (String) fragment.getRegistrationViewModel().getPhoneNumber().getValue();
            String phone = savedPhone == null ? "" : savedPhone;
            VerificationType type = args.verificationType;
            // The args' isForgotPassword() fills the first OtpFragmentArgs parameter.
            boolean isFromLogin = args.isForgotPassword();
            // The OTP step receives that flag, the phone, the channel "mobile" and the same
            // verification type.
            navController.navigate(2131362814, new OtpFragmentArgs(isFromLogin, phone, "mobile", type).toBundle(), null);
        } else if (state instanceof ApiResultError) {
            ((FormScreenBinding) fragment.getBinding()).loadingIndicator.hide();
            Context context = fragment.requireContext();
            String message = state.message;
            if (message == null) {
                // Same fallback string resource as OtpStateHandler uses for a failed send.
                message = fragment.getString(2132018235);
            }
            Toast.makeText(context, message, 0).show();
        }
        return Unit.INSTANCE;
    }

    /** Renders [state] at once, as `collectPhoneOtpStateCoroutine` hands each send result. */
    public final void handleOtpStateChange(Object state) {
        this.state = state;
        // Renders on this instance, replacing whatever state it held.
        invokeSuspend(Unit.INSTANCE);
    }
}
