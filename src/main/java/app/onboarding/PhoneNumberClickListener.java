/*
 * Serves the clicks on the phone-number screen, choosing the branch from the action fixed at
 * construction. The submit branch strips the typed number to digits, prefixes the registration
 * view model's country code and checks the result with Patterns.PHONE. A valid number is stored in
 * the view model, and the verification type from the fragment's args then decides the request.
 * Forgot-password sends an OTP, edit-profile sends nothing, and any other type starts a resend
 * coroutine unless one is already loading. An invalid number only sets the error state.
 */
package app.onboarding;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.D0_2;
import kotlin.Lazy;

import app.onboarding2.ResendOtpCoroutine;
import auth.result.LoadingState;

import app.ui.binding.FormScreenBinding;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PhoneNumberClickListener implements View.OnClickListener {
    // 0 and 1: open the same destination, 2: go back, otherwise: submit the phone number
    public final int action;
    public final PhoneNumberFragment fragment;

    public PhoneNumberClickListener(PhoneNumberFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        PhoneNumberFragment fragment = this.fragment;
        switch (action) {
            case 0:
                {
                    Wd.b_2.h0(fragment).navigate(2131362825, null, null);
                    return;
                }
            case 1:
                {
                    Wd.b_2.h0(fragment).navigate(2131362825, null, null);
                    return;
                }
            case 2:
                {
                    Wd.b_2.h0(fragment).popBackStack();
                    return;
                }
            default:
                {
                    String input = Mh.l_2.x1(String.valueOf(
                            ((FormScreenBinding) fragment.getBinding()).inputField.getText())).toString();
                    Pattern pattern = Pattern.compile("[^0-9]");
                    Matcher matcher = pattern.matcher(input);
                    String identity = "";
                    // Every non-digit is removed, so "(555) 123-4567" becomes "5551234567".
                    String digits = matcher.replaceAll("");
                    // The country code is prepended, so "+1" and "5551234567" give "+15551234567";
                    // only this combined string is validated.
                    String phoneNumber = fragment.getRegistrationViewModel().getCountryCodeField().getValue() + digits;
                    // Patterns.PHONE must match the whole string, not just a part of it.
                    if (!TextUtils.isEmpty(phoneNumber) && Patterns.PHONE.matcher(phoneNumber).matches()) {
                        fragment.getRegistrationViewModel().getPhoneValid().setValue(Boolean.TRUE);
                        // The view model keeps the digits without the country code.
                        fragment.getRegistrationViewModel().getPhoneField().setValue(digits);
                        kotlin.Lazy args = fragment.args;
                        PhoneNumberFragmentArgs value = (PhoneNumberFragmentArgs) args.getValue();
                        int[] mapping = PhoneNumberWhenMappings.$SwitchMap$com$app$ellatro$features$onboarding$presentation$utils$VerificationType;
                        // Indices come from PhoneNumberWhenMappings: 1 for FORGOT_PASSWORD, 2 for
                        // EDIT_PROFILE, 3 for REGISTRATION, and 0 for a constant absent from that
                        // table.
                        int index = mapping[value.verificationType.ordinal()];
                        String otpType = "FORGOT_PASS";
                        Lazy otpViewModelLazy = fragment.otpViewModelLazy;
                        switch (index) {
                            case 1:
                                {
                                    OtpVerificationViewModel otpViewModel = (OtpVerificationViewModel) otpViewModelLazy.getValue();
                                    FragmentActivity activity = fragment.requireActivity();
                                    // The OTP target is the view model's saved phone number, or ""
                                    // when it is null.
                                    String savedPhone = fragment.getRegistrationViewModel().getPhoneNumber().getValue();
                                    if (savedPhone != null) {
                                        identity = savedPhone;
                                    }
                                    // With the args unchanged, this inner switch lands on 1 again,
                                    // so otpType stays FORGOT_PASS.
                                    switch (mapping[((PhoneNumberFragmentArgs) args.getValue()).verificationType.ordinal()]) {
                                        case 1:
                                            break;
                                        default:
                                            otpType = "REGISTER";
                                            break;
                                    }
                                    // Unlike the default branch, this call runs without checking
                                    // resendState.
                                    otpViewModel.sendOtp(activity, identity, "mobile", otpType);
                                    break;
                                }
                            // EDIT_PROFILE stores the number but sends no OTP.
                            case 2:
                                break;
                            // Reached for REGISTRATION and for a type missing from the table; type
                            // ends up REGISTER, since index 1 is taken by the case above.
                            default:
                                {
                                    OtpVerificationViewModel otpViewModel = (OtpVerificationViewModel) otpViewModelLazy.getValue();
                                    FragmentActivity activity = fragment.requireActivity();
                                    String savedPhone = fragment.getRegistrationViewModel().getPhoneNumber().getValue();
                                    String phone = savedPhone == null ? "" : savedPhone;
                                    String type;
                                    switch (mapping[((PhoneNumberFragmentArgs) args.getValue()).verificationType.ordinal()]) {
                                        case 1:
                                            type = "FORGOT_PASS";
                                            break;
                                        default:
                                            type = "REGISTER";
                                            break;
                                    }
                                    // a request is already running
                                    if (otpViewModel.getResendState().getValue() instanceof LoadingState) {
                                        break;
                                    }
                                    // Launches on the OTP view model's dispatcher; the lambda
                                    // builds a ResendOtpCoroutine for phone, "mobile" and type and
                                    // runs it with the given continuation.
                                    Wd.b_2.P0(D0_2.f(otpViewModel), otpViewModel.getDispatcher(), null,
                                            (scope, continuation) -> new ResendOtpCoroutine(otpViewModel, activity, phone, "mobile", type).invoke((kotlin.coroutines.Continuation) continuation), 2);
                                    break;
                                }
                        }
                    } else {
                        // An empty or non-matching number sets the error state with false and
                        // stores nothing.
                        fragment.setErrorState(false);
                    }
                    return;
                }
        }
    }
}
