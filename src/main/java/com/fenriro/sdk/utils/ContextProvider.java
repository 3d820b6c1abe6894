package com.fenriro.sdk.utils;

import android.content.Context;

/** Missing from the first commit; written from its caller (FenriroRenderer.initialize): the SDK's context holder. */
public final class ContextProvider {
    private static Context context;

    private ContextProvider() {
    }

    public static void setContext(Context value) {
        context = value.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
