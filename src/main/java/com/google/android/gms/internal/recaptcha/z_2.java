package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's local cache failure during initialization (nowhere; NotificationParams answers it with status 8). */
public class z_2 extends RuntimeException {
    public z_2(String message) {
        super(message);
    }
}
