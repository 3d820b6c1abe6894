package app.onboarding;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.mizmiz.databinding.FragmentOtpBinding;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;
import com.app.mizmiz.features.onboarding.presentation.utils.VerificationType;
import com.ellatro.core.data.auth.model.VerifyOtpResponse;
import com.ellatro.core.data.auth.model.VerifyOtpResult;

/**
 * Renders the result of the OTP verification and navigates on success.
 */
public final class OtpResultHandler extends qg.i_2 implements xg.n_2 {
    /**
     * The ApiResult to render. It is set only through create().
     */
    public Object state;
    public final OtpFragment fragment;
    public final Nh.D_2 scope;

    public OtpResultHandler(OtpFragment fragment, Nh.D_2 scope, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.scope = scope;
    }

    @Override
    public final og.e_2 create(Object state, og.e_2 continuation) {
        OtpResultHandler handler = new OtpResultHandler(fragment, scope, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Each emitted result gets a fresh handler and is rendered at once. The return value is
        // always Unit.
        OtpResultHandler handler = (OtpResultHandler) create((ApiResult) value, (og.e_2) continuation);
        kg.w_2 unit = kg.w_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s.a_2.e0(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        kg.w_2 unit = kg.w_2.a;
        OtpFragment fragment = this.fragment;
        if (isLoading) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.d();
        } else if (state instanceof ApiResultSuccess) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.b();
            VerifyOtpResponse response = (VerifyOtpResponse) state.data;
            kg.w_2 handled = null;
            // Navigation needs a success carrying a result. A success without data or result is
            // treated like an error and shows a toast.
            if (response != null && response.getResult() != null) {
                VerifyOtpResponse verifyResponse = (VerifyOtpResponse) state.data;
                VerifyOtpResult verifyResult;
                String username;
                // A missing username is passed on as an empty string.
                if (verifyResponse == null || (verifyResult = verifyResponse.getResult()) == null
                        || (username = verifyResult.getUsername()) == null) {
                    username = "";
                }
                VerificationType verificationType = fragment.getArgs().verificationType;
                // Switching on a null verificationType throws. Types other than these two still
                // count as handled, so no toast is shown.
                switch (verificationType) {
                    case FORGOT_PASSWORD:
                        {
                            t3.v_2 navController = Wd.b_2.h0(fragment);
                            Bundle bundle = new Bundle();
                            // The forgot-password destination reads the username under this key.
                            bundle.putString("verificationIdentity", username);
                            navController.m(2131362820, bundle, null);
                            break;
                        }
                    case REGISTRATION:
                        Wd.b_2.h0(fragment).m(2131362826, null, null);
                        break;
                    default:
                        break;
                }
                handled = unit;
            }
            if (handled == null) {
                // Prefers the server message and falls back to a string resource when it is null.
                Context context = fragment.r0();
                String message = state.message;
                if (message == null) {
                    message = fragment.K(2132018336);
                }
                Toast.makeText(context, message, 0).show();
            }
        } else if (state instanceof ApiResultError) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.b();
            // Error path uses the same message fallback as an unhandled success.
            Context context = fragment.r0();
            String message = state.message;
            if (message == null) {
                message = fragment.K(2132018336);
            }
            Toast.makeText(context, message, 0).show();
        }
        return unit;
    }
}
