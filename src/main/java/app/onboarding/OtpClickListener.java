/*
 * Serves clicks on the OTP screen; one listener class picks its branch from the action given at
 * construction.
 */
package app.onboarding;

import android.view.View;
import androidx.navigation.fragment.FragmentKt;

import com.app.mizmiz.features.onboarding.presentation.register.fragments.OtpFragment;

public final class OtpClickListener implements View.OnClickListener {
    // 0: clear the code and go back, otherwise: clear the code and hand over to the fragment
    public final int action;
    public final OtpFragment fragment;

    public OtpClickListener(OtpFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        OtpFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    // Both branches blank the code held in the view model's UI state before the
                    // fragment is left.
                    fragment.getViewModel().getUiState().otp = "";
                    // Action 0 pops one entry from the navigation back stack instead of
                    // dismissing.
                    FragmentKt.findNavController(fragment).popBackStack();
                    return;
                }
            default:
                {
                    fragment.getViewModel().getUiState().otp = "";
                    fragment.dismiss();
                    return;
                }
        }
    }
}
