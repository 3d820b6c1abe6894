package com.google.android.gms.internal.recaptcha;

/** Holds an API service for a use case; the DI graph sets x right after construction. */
public final class m_2 {
    public Object x;
}
