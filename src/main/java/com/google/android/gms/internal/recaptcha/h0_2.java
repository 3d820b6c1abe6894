package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's internal "nothing to read" failure (nowhere; NotificationParams answers it without a retry). */
public class h0_2 extends java.io.IOException {
    public h0_2(String message) {
        super(message);
    }
}
