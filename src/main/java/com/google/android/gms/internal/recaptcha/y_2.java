package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's initialization failure (nowhere; NotificationParams reads its cause: a connection or status failure). */
public class y_2 extends RuntimeException {
    public y_2(Throwable cause) {
        super(cause);
    }
}
