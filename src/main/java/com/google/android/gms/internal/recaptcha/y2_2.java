package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's internal async call (nowhere; NotificationParams implements it): zza_2 starts it and answers its future. */
public interface y2_2 {
    T2_2 zza_2();
}
