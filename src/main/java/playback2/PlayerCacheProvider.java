/*
 * Supplies the two cache pieces a PlayerController builds lazily. Index 0 assembles a
 * CacheDataSource.Factory that reads cached bytes through FileDataSource, fetches misses through
 * the controller's DefaultDataSource.Factory and writes them back through a CacheDataSink into the
 * same cache. Getting that cache and factory forces the controller's other two lazies first. Any
 * other index returns the process-wide SimpleCache in PlayerController.sharedCache, creating it on
 * the first call.
 */
package playback2;

import android.content.Context;

import util.ColorFilters;
import com.app.ellatro.EllaTroApp;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.File;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.CacheKeyFactory;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

/**
 * Index 0 builds the cached data source factory, any other index returns the shared cache.
 */
public final class PlayerCacheProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final PlayerController owner;

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CacheDataSource.Factory builder = new CacheDataSource.Factory();
                builder.setCacheReadDataSourceFactory(new FileDataSource.Factory());

                PlayerController playerController = this.owner;
                builder.setCache((Cache) playerController.cacheLazy.getValue());
                builder.setUpstreamDataSourceFactory((DefaultDataSource.Factory) playerController.dataSourceFactoryLazy.getValue());
                builder.setCacheReadDataSourceFactory(new FileDataSource.Factory());
                // The sink writes into the same cache the reader uses, so bytes fetched upstream
                // can be served from cache on later requests.
                CacheDataSink.Factory deviceStateCallback = new CacheDataSink.Factory();
                deviceStateCallback.setCache((Cache) playerController.cacheLazy.getValue());
                builder.setCacheWriteDataSinkFactory(deviceStateCallback);
                // With a write sink set the cache is not read-only.
                builder.setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
                // CacheKeyFactory.DEFAULT keys a request by its DataSpec key when set, otherwise
                // by its URI string.
                builder.setCacheKeyFactory(CacheKeyFactory.DEFAULT);
                return builder;
            default:
                // The class lock plus the null check keep one SimpleCache per process; SimpleCache
                // locks its folder and refuses a second instance on the same directory, so
                // concurrent first calls from several controllers must not both construct one.
                synchronized (PlayerCacheProvider.class) {
                if (PlayerController.sharedCache == null) {
                    EllaTroApp instance = EllaTroApp.instance;
                    String cacheDir = s4_2.k(ColorFilters.getContext().getFilesDir().getAbsolutePath(), "/exo");
                    File cacheDirFile = new File(cacheDir);
                    // NoOpCacheEvictor removes nothing, so the cache keeps everything written to
                    // it.
                    NoOpCacheEvictor evictor = new NoOpCacheEvictor();
                    Object synchronizationObject = SimpleCache.class;
                    Context context = ColorFilters.getContext().getApplicationContext().getApplicationContext();
                    // StandaloneDatabaseProvider opens "exoplayer_internal.db", version 1.
                    StandaloneDatabaseProvider databaseProvider = new StandaloneDatabaseProvider(context);
                    PlayerController.sharedCache = new SimpleCache(cacheDirFile, evictor, databaseProvider);
                }
                Cache cache = PlayerController.sharedCache;
                return cache;
                }
        }
    }

    public PlayerCacheProvider(PlayerController playerController, int i) {
        // Arity zero matches Function0; the index picks the branch for every call of this
        // instance.
        super(0);
        this.index = i;
        this.owner = playerController;
    }
}
