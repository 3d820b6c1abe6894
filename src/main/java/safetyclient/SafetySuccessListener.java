package safetyclient;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import safetynet.SafetyNetClients;

/** A solved reCAPTCHA: resumes the waiting call with the token (an empty token counts as none). */
public final class SafetySuccessListener implements Function1 {
    public final SafetyCallbacks callbacks;

    public SafetySuccessListener(SafetyCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public Object invoke(Object response) {
        String token = ((SafetyNetClients.RecaptchaTokenResponse) response).getTokenResult();
        callbacks.failureHandler.continuation.resumeWith(token == null ? "" : token);
        return Unit.INSTANCE;
    }
}
