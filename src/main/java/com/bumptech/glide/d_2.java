package com.bumptech.glide;

import kotlin.coroutines.Continuation;

/** Invented name for the app's use-case base: m runs one call with its parameters. */
public abstract class d_2 {
    public abstract Object m(Object params, Continuation continuation);
}
