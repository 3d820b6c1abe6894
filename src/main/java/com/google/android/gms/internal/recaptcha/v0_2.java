package com.google.android.gms.internal.recaptcha;

/**
 * The challenge's retry after a failed read (nowhere; written from NotificationParams, kind 2): the challenge read again
 * from its source; a second failure is the answer.
 */
public final class v0_2 {
    private final x0_2 challenge;
    private final int kind;

    public v0_2(x0_2 challenge, int kind) {
        this.challenge = challenge;
        this.kind = kind;
    }

    public T2_2 run(Throwable failure) {
        try {
            return X_2.W(challenge.c((android.net.Uri) X_2.d0(challenge.b)));
        } catch (java.io.IOException e) {
            return X_2.S(e);
        }
    }
}
