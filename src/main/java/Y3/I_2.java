package Y3;

import android.content.Context;

/**
 * Invented name for Coil's ImageLoader.Builder as the first commit's CoinsScreenKt.buildDependencies fills it: the
 * builder's own fields (the served Coil 2.7 keeps them private), here open: a the application context, b the default
 * request options, c-g the caches, call factory, listener and components (unset), h the loader options, i the logger.
 */
public final class I_2 {
    public Context a;
    public coil.request.DefaultRequestOptions b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
}
