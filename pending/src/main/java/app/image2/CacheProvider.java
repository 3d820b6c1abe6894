/*
 * Builds image-loading caches on demand as a no-argument function whose kind field picks what
 * comes back. Kind 0 reads a CacheConfig from the held context and returns a CacheComponents that
 * pairs a memory cache with a disk cache, each chosen by the config flags. Any other kind returns
 * one FileCache shared through the static DiskHealthPolicy.diskCache field. That FileCache is
 * built on the first call under a lock on DiskHealthPolicy.INSTANCE and reused on every later
 * call.
 */
package app.image2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import app.imageloader.CachePaths;
import app.imageloader.DiskHealthPolicy;
import app.work3.ContextHolder;
import cache.CacheComponents;
import cache.CacheConfig;
import com.bumptech.glide.load.engine.cache.DiskCache;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import cache.NoOpDiskCache;
import cache.NoOpMemoryCache;
import cache.RealDiskCache;
import cache.SizedMemoryCache;
import androidx.core.content.ContextCompat;
import compat.ContextSync;
import coroutines.DispatcherProvider;
import disk.FileCache;
import disk.FileCacheBuilder;
import files.FileUtils;
import fs.FileSystems;
import fs.PathInfo;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import paths.PathFactory;
import kotlin.jvm.internal.Intrinsics;

public final class CacheProvider extends Lambda implements Function0 {
    public final int kind;
    public final ContextHolder holder;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = (Context) this.holder.context;
                final CacheConfig defaults = new CacheConfig(context);
                DiskCache cache;
                // The weakReferencesEnabled flag alone picks between the two disk cache types, and
                // the chosen instance is passed into whichever memory cache is built below.
                if (defaults.weakReferencesEnabled) {
                    cache = new RealDiskCache();
                } else {
                    cache = new NoOpDiskCache();
                }
                MemoryCache memoryCache;
                if (defaults.memoryCacheEnabled) {
                    double d = defaults.memoryFraction;
                    int i;
                    // A fraction of zero or below gives a size of 0, which falls through to the
                    // no-op memory cache.
                    if (d > 0.0d) {
                        Bitmap.Config[] configArr = CachePaths.BITMAP_CONFIGS;
                        // Memory class in megabytes, 256 when it cannot be read.
                        int memoryClass = 256;
                        // Any exception in this block leaves the default in place, including a
                        // null system service failing checkNotNull. The large memory class is read
                        // when that application flag bit is set.
                        try {
                            Object lock = ContextSync.LOCK;
                            Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
                            Intrinsics.checkNotNull(systemService);
                            ActivityManager activityManager = (ActivityManager) systemService;
                            memoryClass = (context.getApplicationInfo().flags & 1048576) != 0 ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
                        } catch (Exception unused) {
                        }
                        double kilo = 1024;
                        // Size in bytes is fraction × megabytes × 1024 × 1024, so 0.25 × 256 gives
                        // 67108864. The cast to int clamps anything over Integer.MAX_VALUE, so 10
                        // × 512 becomes 2147483647.
                        i = (int) (d * memoryClass * kilo * kilo);
                    } else {
                        i = 0;
                    }
                    memoryCache = i > 0 ? (MemoryCache) new SizedMemoryCache(i, cache) : new NoOpMemoryCache(cache);
                } else {
                    memoryCache = new NoOpMemoryCache(cache);
                }
                return new CacheComponents(memoryCache, cache);
            }
            default: {
                DiskHealthPolicy lockOwner = DiskHealthPolicy.INSTANCE;
                Context context = (Context) this.holder.context;
                FileCache diskCache;
                // The null check and the creation both happen inside the lock, so concurrent first
                // calls build only one FileCache.
                synchronized (lockOwner) {
                    diskCache = DiskHealthPolicy.diskCache;
                    if (diskCache == null) {
                        FileCacheBuilder builder = new FileCacheBuilder();
                        builder.fileSystem = FileSystems.SYSTEM;
                        // The minimum and maximum below are 10485760 and 262144000 bytes, that is
                        // 10 MiB and 250 MiB.
                        builder.maxSizePercent = 0.02;
                        builder.minimumMaxSize = 10485760L;
                        builder.maximumMaxSize = 262144000L;
                        builder.dispatcher = DispatcherProvider.IO;
                        File file = FileUtils.normalize(CachePaths.safeCacheDir(context));
                        String separator = PathInfo.SEPARATOR;
                        builder.directory = PathFactory.fromFile(file);
                        diskCache = builder.build();
                        DiskHealthPolicy.diskCache = diskCache;
                    }
                }
                return diskCache;
            }
        }
    }

    public CacheProvider(ContextHolder holder2, int i) {
        super(0);
        this.kind = i;
        this.holder = holder2;
    }
}
