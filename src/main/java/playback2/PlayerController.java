/*
 * Gives a player a cached media data path and can warm that cache for a URL. Three Lazy values
 * wire it together: cacheLazy yields the shared SimpleCache, dataSourceFactoryLazy the upstream
 * DefaultDataSource.Factory, and playerBuilderLazy the CacheDataSource.Factory built from both.
 * The first getDataSourceFactory or preload call therefore creates all three. preload also records
 * this controller as a listener on the URL's entry in the process registry.
 */
package playback2;

import android.net.Uri;
import android.os.Handler;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import app.player.PreloadTask;
import locator.PreloadEntry;
import locator.PreloadRegistry;
import locator.ServiceLocator;
import login.SessionStateCallback;
import player.PlaybackController;

import app.player.VideoSourceHelper;
import app.progress.ProgressReporter;
import app.live.player.PlayerBackend;
import files.FloatEncodingPredicate;

import java.io.File;

import kotlin.Lazy;

public final class PlayerController implements SessionStateCallback, FloatEncodingPredicate, PlaybackController {

    // Shared media cache, created on first use.
    public static Cache sharedCache;

    public final Lazy cacheLazy;
    public final Lazy dataSourceFactoryLazy;
    public final Lazy playerBuilderLazy;

    public Handler handler;
    public VideoSourceHelper renderer;
    public ProgressReporter playerEventListener;
    public String label;

    @Override
    public final void onFileUpdate(File file, int i) {

    }

    public PlayerController() {
        PlayerBackend playerBackend = PlayerBackend.IVS_PLAYER;
        this.cacheLazy = Nf.a_2.N0(new PlayerCacheProvider(this, 1));
        this.dataSourceFactoryLazy = Nf.a_2.N0(DataSourceFactoryProvider.INSTANCE);
        // Assigned last, after the two lazies that its index 0 provider reads when it runs.
        this.playerBuilderLazy = Nf.a_2.N0(new PlayerCacheProvider(this, 0));
    }

    @Override
    public final Lazy getCacheLazy() {
        return cacheLazy;
    }

    @Override
    public final CacheDataSource.Factory getDataSourceFactory() {
        // Once the Lazy holds a value, every call returns that same factory, so all players built
        // from it share one cache.
        return (CacheDataSource.Factory) playerBuilderLazy.getValue();
    }

    /**
     * Warms the shared cache with the start of the url (PreloadTask), and listens to its entry in the preload
     * registry until BasePlaybackViewModel.releasePlayer removes this controller.
     */
    @Override
    public final void preload(String url) {
        if (url == null) {
            return;
        }
        PreloadRegistry registry = ServiceLocator.getPreloadRegistry(null);
        PreloadEntry entry;
        // Lookup, insert and listener add run under registry.lock so two controllers preloading
        // the same URL share one PreloadEntry; the contains check lists this controller once
        // however often preload is called for that URL.
        synchronized (registry.lock) {
            entry = registry.entries.get(url);
            if (entry == null) {
                entry = new PreloadEntry();
                registry.entries.put(url, entry);
            }
            if (!entry.listeners.contains(this)) {
                entry.listeners.add(this);
            }
        }
        // Runs after the lock is released with the entry's holder, which every preload of this URL
        // shares; each call creates a new PreloadTask.
        new PreloadTask(entry.holder, Uri.parse(url), (Cache) cacheLazy.getValue(), MediaItem.fromUri(url),
                (CacheDataSource.Factory) playerBuilderLazy.getValue(), null).invoke(null, null);
    }
}
