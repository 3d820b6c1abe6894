package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's internal result callback (nowhere; written from NotificationParams, which answers it through u_2.a or h_2). */
public interface a_2 {
}
