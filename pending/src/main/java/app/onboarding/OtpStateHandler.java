package app.onboarding;

import android.content.Context;
import android.widget.Toast;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import com.app.mizmiz.databinding.FragmentOtpBinding;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;

/**
 * Renders the state of sending the OTP again.
 */
public final class OtpStateHandler extends qg.i_2 implements xg.n_2 {
    /**
     * The resend result being rendered. It is assigned in create().
     */
    public Object state;
    public final OtpFragment fragment;

    public OtpStateHandler(OtpFragment fragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final og.e_2 create(Object state, og.e_2 continuation) {
        OtpStateHandler handler = new OtpStateHandler(fragment, continuation);
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // A new handler per emission, run immediately. Always returns Unit.
        OtpStateHandler handler = (OtpStateHandler) create((ApiResult) value, (og.e_2) continuation);
        kg.w_2 unit = kg.w_2.a;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        s.a_2.e0(result);
        ApiResult state = (ApiResult) this.state;
        boolean isLoading = state instanceof LoadingState;
        OtpFragment fragment = this.fragment;
        // Loading shows the progress view, and every other listed result hides it first. An
        // ApiResult of any other type changes nothing.
        if (isLoading) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.d();
        } else if (state instanceof ApiResultEmpty) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.b();
        } else if (state instanceof ApiResultSuccess) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.b();
            // Success shows a fixed message rather than one from the server.
            Toast.makeText(fragment.r0(), fragment.K(2132018092), 0).show();
        } else if (state instanceof ApiResultError) {
            ((FragmentOtpBinding) fragment.getBinding()).progressView.b();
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
