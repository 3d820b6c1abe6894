package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's internal failure with a message (nowhere; NotificationParams answers it with status 13 and the message). */
public class o_2 extends RuntimeException {
    public o_2(String message) {
        super(message);
    }
}
