package app.onboarding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

/**
 * Handles one ApiResult emission for EmailFragment. Only a success result leads to navigation.
 */
public final class EmailVerificationEventCollector extends qg.i_2 implements xg.n_2 {
    public Object event;
    public final EmailFragment fragment;

    public EmailVerificationEventCollector(EmailFragment emailFragment, og.e_2 continuation) {
        super(2, continuation);
        this.fragment = emailFragment;
    }

    @Override
    public final og.e_2 create(Object obj, og.e_2 continuation) {
        EmailVerificationEventCollector emailVerificationEventCollector = new EmailVerificationEventCollector(this.fragment, continuation);
        emailVerificationEventCollector.event = obj;
        return emailVerificationEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        EmailVerificationEventCollector collector = (EmailVerificationEventCollector) create((ApiResult) obj, (og.e_2) obj2);
        kg.w_2 unit = kg.w_2.a;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        pg.a_2 coroutineSingletons = pg.a_2.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        ApiResult apiResult = (ApiResult) this.event;
        // Loading and empty results are ignored entirely.
        if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof ApiResultSuccess) {
                EmailFragment emailFragment = this.fragment;
                t3.v_2 findNavController = Wd.b_2.h0(emailFragment);
                int value = EmailFragment.defaultFlag;
                EmailFragmentArgs args = (EmailFragmentArgs) emailFragment.emailSelectionViewModel.getValue();
                String value2 = (String) ((RegistrationDataViewModel) emailFragment.registrationViewModel.getValue()).countryCodeField.d();
                // A null country code is passed on as "", so OtpFragmentArgs always gets a
                // non-null string.
                String countryCode = value2 == null ? "" : value2;
                VerificationType type = VerificationType.FORGOT_PASSWORD;
                boolean isForgotPassword = args.isForgotPassword;
                // The OTP screen receives the flag from the email-selection args, the country
                // code, the fixed channel "email" and the type chosen above.
                findNavController.m(2131362814, new OtpFragmentArgs(isForgotPassword, countryCode, "email", type).toBundle(), null);
            } else {
                boolean isError = apiResult instanceof ApiResultError;
            }
        }
        return kg.w_2.a;
    }
}
