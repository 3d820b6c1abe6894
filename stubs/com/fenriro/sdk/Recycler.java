// Stand-in for the video SDK's native object recycler (com.fenriro.sdk.Recycler): gives the object back to the
// engine's pool; here it is let go. Answers null, which its callers store.
package com.fenriro.sdk;

public final class Recycler {
    private Recycler() {
    }

    public static <T> T recycle(T object) {
        return null;
    }
}
