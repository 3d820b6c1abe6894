package com.google.android.gms.internal.recaptcha;

/** reCAPTCHA's internal fallback of a failed future (nowhere; written from NotificationParams): b wraps the retry. */
public final class W0_2 {
    private final v0_2 retry;

    private W0_2(v0_2 retry) {
        this.retry = retry;
    }

    public static W0_2 b(v0_2 retry) {
        return new W0_2(retry);
    }

    public T2_2 apply(Throwable failure) {
        return retry.run(failure);
    }
}
