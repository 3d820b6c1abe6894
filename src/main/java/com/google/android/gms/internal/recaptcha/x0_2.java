package com.google.android.gms.internal.recaptcha;

import android.net.Uri;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * reCAPTCHA's internal challenge read (nowhere; written from NotificationParams' zza_2): b the Uri it reads, c the read,
 * d the executor a retry runs on.
 */
public abstract class x0_2 {
    public Object b;
    public Executor d;

    public abstract Object c(Uri uri) throws IOException;
}
