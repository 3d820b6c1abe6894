package l4;

import android.content.Context;

/**
 * Invented name for Coil's RealImageLoader as CoinsScreenKt.buildDependencies makes it from the builder's parts: the
 * served loader, made from the same parts (no logger), straight on.
 */
public final class o_2 {
    public final coil.ImageLoader loader;

    @SuppressWarnings("unchecked")
    public o_2(Context context, coil.request.DefaultRequestOptions defaults, kotlin.Lazy memoryCache, kotlin.Lazy diskCache, kotlin.Lazy callFactory,
            r.a_2 eventListenerFactory, c_2 components, A4.k_2 options) {
        this.loader = new coil.RealImageLoader(context, defaults, (kotlin.Lazy) memoryCache, (kotlin.Lazy) diskCache,
                (kotlin.Lazy) callFactory, eventListenerFactory.factory, components.registry, options.options, null);
    }
}
