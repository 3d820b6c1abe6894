/*
 * Wraps a non-null FrameListener in a com.bumptech.glide.c_2 so it can be passed wherever that
 * type is expected.
 */
package com.fenriro.sdk.ve.media;

import kotlin.jvm.internal.Intrinsics;

public final class MediaCallbackHolder extends com.bumptech.glide.c_2 {
    public final FrameListener callback;

    public MediaCallbackHolder(FrameListener callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        this.callback = callback;
    }
}
