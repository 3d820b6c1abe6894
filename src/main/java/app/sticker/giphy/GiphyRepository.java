package app.sticker.giphy;

import app.di.NetworkAvailabilityInterceptor;

/**
 * The GIF stickers' source of the SDK graph (nowhere in the first commit; ServiceDefinition2 11 makes it over the
 * "networkAvailabilityInterceptor" and the GiphyConfig): the two it holds. The stickers themselves are loaded by
 * StickerRepository (ServiceDefinition 9); no caller reads a member of this one.
 */
public final class GiphyRepository {
    public final NetworkAvailabilityInterceptor interceptor;
    public final GiphyConfig config;

    public GiphyRepository(NetworkAvailabilityInterceptor interceptor, GiphyConfig config) {
        this.interceptor = interceptor;
        this.config = config;
    }
}
