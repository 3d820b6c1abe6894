package com.google.android.gms.internal.recaptcha;

import java.util.concurrent.Executor;

/**
 * reCAPTCHA's internal future helpers (nowhere; written from NotificationParams' challenge call): W an immediate value,
 * S an immediate failure, c0 a failed future handed on to its fallback on the executor, d0 a value that must be there.
 */
public final class X_2 {
    private X_2() {
    }

    public static T2_2 W(Object value) {
        return new T2_2(value, null);
    }

    public static T2_2 S(Throwable failure) {
        return new T2_2(null, failure);
    }

    public static T2_2 c0(T2_2 future, W0_2 fallback, Executor executor) {
        return future.failure == null ? future : fallback.apply(future.failure);
    }

    public static Object d0(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
