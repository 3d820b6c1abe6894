package com.google.android.gms.internal.recaptcha;

/**
 * reCAPTCHA's internal future callback (nowhere; written from NotificationParams, which implements it): d is told the
 * failure, c the value.
 */
public interface L2_2 {
    void d(Throwable failure);

    void c(Object value);
}
