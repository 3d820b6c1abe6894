package safetyclient;

import app.captcha.CaptchaFailureHandler;

/** What one reCAPTCHA request answers to: its client and the handler whose continuation waits for the token. */
public final class SafetyCallbacks {
    public final SafetyClient client;
    public final CaptchaFailureHandler failureHandler;

    public SafetyCallbacks(SafetyClient client, CaptchaFailureHandler failureHandler) {
        this.client = client;
        this.failureHandler = failureHandler;
    }
}
