package com.google.android.gms.internal.recaptcha;

/**
 * reCAPTCHA's internal future (nowhere; written from NotificationParams' challenge call): the value it was made with, or
 * the failure.
 */
public final class T2_2 {
    public final Object value;
    public final Throwable failure;

    T2_2(Object value, Throwable failure) {
        this.value = value;
        this.failure = failure;
    }
}
