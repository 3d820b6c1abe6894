/*
 * Chooses the LifecycleOwner composition local once, at class load. It looks up Compose UI's
 * getLocalLifecycleOwner getter by reflection and exposes the value that getter returns. If that
 * fails, it uses a static local whose default throws. Every error in the lookup is caught, so the
 * class still loads when the getter is absent.
 */
package app.belnolin;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

import androidx.lifecycle.LifecycleOwner;

import kotlin.Result.Failure;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

import app.profile.ui.ComposeUiUtils;

public abstract class LocalLifecycleOwnerHolder {
    public static final ProvidableCompositionLocal LocalLifecycleOwner;

    static {
        Object result;
        try {
            ClassLoader classLoader = LifecycleOwner.class.getClassLoader();
            Intrinsics.checkNotNull(classLoader);
            Method method = classLoader.loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                    .getMethod("getLocalLifecycleOwner");
            Annotation[] annotations = method.getAnnotations();
            Object obj = null;
            int i = 0;
            // The Compose UI local is only used when its getter carries no InternalMarker annotation
            while (true) {
                // If any annotation on the getter is kotlin.Deprecated, the loop breaks with obj
                // still null. Once all annotations pass, the static getter is invoked, and its
                // value is kept only if it is a ProvidableCompositionLocal.
                if (i >= annotations.length) {
                    Object objInvoke = method.invoke(null);
                    if (objInvoke instanceof ProvidableCompositionLocal) {
                        obj = objInvoke;
                    }
                    break;
                } else {
                    Annotation annotation = annotations[i];
                    if (annotation instanceof kotlin.Deprecated) {
                        break;
                    } else {
                        i++;
                    }
                }
            }
            result = obj;
        } catch (Throwable th) {
            result = ComposeUiUtils.createFailure(th);
        }
        // A catch result that is a kotlin.Result.Failure counts as null. Null falls back to a
        // local whose default factory throws IllegalStateException when the local is read without
        // a provider.
        ProvidableCompositionLocal composed = (ProvidableCompositionLocal) (result instanceof Failure ? null : result);
        LocalLifecycleOwner = composed == null ? new StaticProvidableCompositionLocal(MissingLocalLifecycleOwner.INSTANCE) : composed;
    }
}
