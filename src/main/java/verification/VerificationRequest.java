package verification;

import app.captcha.CaptchaFailureHandler;

/** A reCAPTCHA verification's callbacks (written from CallbackAdapter kind 0: its failure handler). */
public final class VerificationRequest {
    public final CaptchaFailureHandler failureHandler;

    public VerificationRequest(CaptchaFailureHandler failureHandler) {
        this.failureHandler = failureHandler;
    }
}
