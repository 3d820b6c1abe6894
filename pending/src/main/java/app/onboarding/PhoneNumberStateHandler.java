package app.onboarding;

import android.content.Context;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.mizmiz.databinding.FragmentMobileRegistrationBinding;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import com.app.mizmiz.features.onboarding.presentation.utils.VerificationType;

/**
 * Renders the state of sending the OTP and opens the OTP step on success.
 */
public final class PhoneNumberStateHandler extends qg.i_2 implements xg.n_2 {
    /**
     * The send result to render. It is assigned in create().
     */
    public Object state;
    public final PhoneNumberFragment fragment;

    public PhoneNumberStateHandler(PhoneNumberFragment fragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final og.e_2 create(Object state, og.e_2 continuation) {
        PhoneNumberStateHandler handler = new PhoneNumberStateHandler(fragment, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Every emission gets its own handler and is rendered at once. Always returns Unit.
        PhoneNumberStateHandler handler = (PhoneNumberStateHandler) create((ApiResult) value, (og.e_2) continuation);
        kg.w_2 unit = kg.w_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s.a_2.e0(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        PhoneNumberFragment fragment = this.fragment;
        // Loading shows the progress view, and every other listed result hides it first. Unlisted
        // result types leave the view unchanged.
        if (isLoading) {
            ((FragmentMobileRegistrationBinding) fragment.getBinding()).progressView.d();
        } else if (state instanceof ApiResultEmpty) {
            ((FragmentMobileRegistrationBinding) fragment.getBinding()).progressView.b();
        } else if (state instanceof ApiResultSuccess) {
            ((FragmentMobileRegistrationBinding) fragment.getBinding()).progressView.b();
            t3.v_2 navController = Wd.b_2.h0(fragment);
            PhoneNumberFragmentArgs args = (PhoneNumberFragmentArgs) fragment.args.getValue();
            // A missing stored number is passed on as an empty string.
            String savedPhone = (String) fragment.getRegistrationViewModel().phoneNumber.d();
            String phone = savedPhone == null ? "" : savedPhone;
            VerificationType type = VerificationType.FORGOT_PASSWORD;
            boolean isFromLogin = args.isFromLogin;
            // Opens the OTP step with the isFromLogin flag from this fragment's args, the stored
            // number and the channel "mobile".
            navController.m(2131362814, new OtpFragmentArgs(isFromLogin, phone, "mobile", type).toBundle(), null);
        } else if (state instanceof ApiResultError) {
            ((FragmentMobileRegistrationBinding) fragment.getBinding()).progressView.b();
            Context context = fragment.r0();
            // A null server message falls back to a string resource.
            String message = state.message;
            if (message == null) {
                message = fragment.K(2132018235);
            }
            Toast.makeText(context, message, 0).show();
        }
        return kg.w_2.a;
    }
}
