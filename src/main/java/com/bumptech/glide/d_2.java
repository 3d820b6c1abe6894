package com.bumptech.glide;

import android.os.Build;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.coroutines.Continuation;

/**
 * Base of the app's use cases (the first commit's name for it): a subclass runs one backend call in m, with the
 * call's parameters (or null) and the caller's continuation.
 */
public abstract class d_2 {
    public abstract Object m(Object params, Continuation continuation);

    /** The video editor SDK's info (buildVideoEditorSdkInfo): the platform and device it runs on. */
    public static Map n() {
        Map info = new LinkedHashMap();
        info.put("platform", "android");
        info.put("os_version", Build.VERSION.RELEASE);
        info.put("device", Build.MANUFACTURER + " " + Build.MODEL);
        return info;
    }
}
