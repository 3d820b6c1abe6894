package com.fenriro.sdk.utils;

import android.os.Trace;

/**
 * Written from its caller (the camera's TracedImageListener opens one around each preview frame): a trace section
 * under the given name, ended when it is closed.
 */
public final class ATrace implements AutoCloseable {
    public ATrace(String name) {
        Trace.beginSection(name);
    }

    @Override
    public void close() {
        Trace.endSection();
    }
}
