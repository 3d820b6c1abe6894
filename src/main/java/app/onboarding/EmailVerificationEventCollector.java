/*
 * Coroutine block that handles each ApiResult emitted for an EmailFragment. Loading and empty
 * results are ignored. A success reads the fragment's arguments and the email held by the
 * activity-scoped RegistrationDataViewModel, then navigates with OtpFragmentArgs built from them.
 * invoke makes a fresh instance through create, which stores the result in event, and runs its
 * body at once.
 */
package app.onboarding;

import com.app.ellatro.features.onboarding.presentation.register.fragments.EmailFragment;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import app.profile.ui.ComposeUiUtils;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmailVerificationEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The ApiResult this instance handles; create sets it before invokeSuspend casts it back, and
     * it stays null on an instance built by the constructor alone.
     */
    public Object event;
    public final EmailFragment fragment;

    public EmailVerificationEventCollector(EmailFragment emailFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = emailFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        EmailVerificationEventCollector emailVerificationEventCollector = new EmailVerificationEventCollector(this.fragment, continuation);
        emailVerificationEventCollector.event = obj;
        return emailVerificationEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so it runs to completion here with Unit as its resume
        // value, and invoke always returns Unit.
        EmailVerificationEventCollector collector = (EmailVerificationEventCollector) create((ApiResult) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ApiResult apiResult = (ApiResult) this.event;
        if (!(apiResult instanceof LoadingState) && !(apiResult instanceof ApiResultEmpty)) {
            if (apiResult instanceof ApiResultSuccess) {
                EmailFragment emailFragment = this.fragment;
                NavController findNavController = FragmentKt.findNavController(emailFragment);
                // requireArguments throws IllegalStateException if the fragment has no arguments;
                // keys missing from the bundle still fall back to the defaults in fromBundle.
                EmailFragmentArgs args = EmailFragmentArgs.fromBundle(emailFragment.requireArguments());
                // Because the provider is keyed on requireActivity, this reads the activity-scoped
                // RegistrationDataViewModel and the value its emailField holds at this moment.
                String value2 = (String) new ViewModelProvider(emailFragment.requireActivity()).get(RegistrationDataViewModel.class).getEmailField().getValue();
                // The email that the code was sent to; a null one is passed on as "", so
                // OtpFragmentArgs always gets a non-null string.
                String countryCode = value2 == null ? "" : value2;
                // The type comes from the flag alone, not from args.verificationType: true gives
                // FORGOT_PASSWORD and false gives REGISTRATION.
                VerificationType type = args.isForgotPassword ? VerificationType.FORGOT_PASSWORD : VerificationType.REGISTRATION;
                boolean isForgotPassword = args.isForgotPassword;
                // The OTP arguments are the flag, the email, the literal "email" and the derived
                // type, converted with toBundle and passed with null NavOptions.
                findNavController.navigate(2131362814, new OtpFragmentArgs(isForgotPassword, countryCode, "email", type).toBundle(), null);
            } else {
                boolean isError = apiResult instanceof ApiResultError;
            }
        }
        return Unit.INSTANCE;
    }
}
