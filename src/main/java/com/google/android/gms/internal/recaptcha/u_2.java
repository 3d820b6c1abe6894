package com.google.android.gms.internal.recaptcha;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

/** reCAPTCHA's status answer (nowhere; written from NotificationParams): a fails the callback's task with the status. */
public final class u_2 {
    private u_2() {
    }

    public static void a(a_2 callback, Status status) {
        ((h_2) callback).f.trySetException(new ApiException(status));
    }
}
