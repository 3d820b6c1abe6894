package com.bumptech.glide;

import kotlin.coroutines.Continuation;

/**
 * Base of the app's use cases (the first commit's name for it): a subclass runs one backend call in m, with the
 * call's parameters (or null) and the caller's continuation.
 */
public abstract class d_2 {
    public abstract Object m(Object params, Continuation continuation);
}
