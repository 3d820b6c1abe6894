package com.google.android.gms.internal.recaptcha;

import com.google.android.gms.tasks.TaskCompletionSource;

/** The result callback of a reCAPTCHA call (nowhere; written from NotificationParams): e its mode (0 sets the result directly), f the task it completes. */
public class h_2 implements a_2 {
    public final int e;
    public final TaskCompletionSource f;

    public h_2(int e, TaskCompletionSource f) {
        this.e = e;
        this.f = f;
    }
}
