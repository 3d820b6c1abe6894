package app.onboarding;

import android.content.Context;
import android.widget.Toast;

import androidx.navigation.NavOptions;
import androidx.navigation.fragment.FragmentKt;
import app.ui.binding.FormScreenBinding;
import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;
import com.app.mizmiz.features.onboarding.presentation.register.fragments.PhoneNumberFragment;
import com.app.ellatro.features.onboarding.presentation.utils.VerificationType;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Coroutine body that renders each `ApiResult` of the phone-number registration request on
 * `PhoneNumberFragment`. `LoadingState` shows the loading indicator; `ApiResultEmpty` hides it;
 * `ApiResultSuccess` hides it and navigates to the OTP screen; `ApiResultError` hides it and shows
 * a toast. `create` builds a fresh instance holding the event and `invoke` runs it, while
 * `collectOtpEvents` reuses the same rendering synchronously on this instance. Any other event
 * type leaves the screen unchanged.
 */
public final class PhoneNumberEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by `create` or `collectOtpEvents` before `invokeSuspend` reads it. A value that is not
     * an `ApiResult` fails the cast there.
     */
    public Object event;
    public final PhoneNumberFragment fragment;

    public PhoneNumberEventCollector(PhoneNumberFragment fragment, Continuation $completion) {
        super(2, $completion);
        this.fragment = fragment;
    }

    public final Continuation create(Object value, Continuation $completion) {
        // One new instance per emission keeps each event in its own object, so a later emission
        // cannot overwrite one still being handled.
        PhoneNumberEventCollector $this$create = new PhoneNumberEventCollector(this.fragment, $completion);
        $this$create.event = value;
        return $this$create;
    }

    public final Object invoke(Object param1, Object param2) {
        return ((PhoneNumberEventCollector) create(param1, (Continuation) param2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object $result) {
        // Rethrows when the resume value carries a failure. `invoke` and `collectOtpEvents` pass
        // `Unit`, so this does not throw on those paths.
        ResultKt.throwOnFailure($result);
        ApiResult event = (ApiResult) this.event;
        if (event instanceof LoadingState) {
            ((FormScreenBinding) this.fragment.getBinding()).loadingIndicator.show();
        } else if (event instanceof ApiResultEmpty) {
            ((FormScreenBinding) this.fragment.getBinding()).loadingIndicator.hide();
        } else if (event instanceof ApiResultSuccess) {
            ((FormScreenBinding) this.fragment.getBinding()).loadingIndicator.hide();
            // The OTP arguments are built inline from the registration view model's current phone
            // number.
            String identity;
            // A null stored phone number becomes an empty string before it goes into
            // OtpFragmentArgs. The method is always "mobile" with REGISTRATION.
            FragmentKt.findNavController(this.fragment).navigate(2131362814,
                     new OtpFragmentArgs(false, (identity = (String) this.fragment.getRegistrationViewModel().getPhoneNumber().getValue()) == null ? "" : identity, "mobile", VerificationType.REGISTRATION).toBundle(), (NavOptions) null);

        } else if (event instanceof ApiResultError) {
            ((FormScreenBinding) this.fragment.getBinding()).loadingIndicator.hide();
            // Error path: the server's message is used when present, otherwise a fixed string
            // resource. A toast duration of 0 is `Toast.LENGTH_SHORT`.
            Context context = this.fragment.requireContext();
            String message = ((ApiResultError) event).message;
            if (message == null) {
                message = this.fragment.getString(2132018235);
                Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
            }
            Toast.makeText(context, message, 0).show();
        }
        return Unit.INSTANCE;
    }

    /** Renders [event] at once, as `collectPhoneOtpErrorCoroutine` hands each resend result. */
    public final void collectOtpEvents(Object event) {
        // Overwrites `event` on this instance and runs the body directly, so it must be called on
        // the main thread, since it touches views.
        this.event = event;
        invokeSuspend(Unit.INSTANCE);
    }
}
