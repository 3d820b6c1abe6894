/*
 * Coroutine body that warms a media cache. It checks whether the first 102400 bytes (100 × 1024)
 * of a URI are already cached and, if not, starts a ProgressiveDownloader that cancels itself once
 * that many bytes have arrived. create copies the captured values into a fresh task bound to the
 * coroutine scope, and invoke runs that copy at once. The downloader is stored in the shared
 * PlayerHolder before download begins, so code holding that holder can reach it while it runs.
 */
package app.player;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.offline.ProgressiveDownloader;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class PreloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final PlayerHolder holder;
   public final Uri uri;
   public final Cache cache;
   public final MediaItem mediaItem;
   public final CacheDataSource.Factory cacheFactory;

   public PreloadTask(PlayerHolder holder, Uri uri, Cache cache, MediaItem mediaItem, CacheDataSource.Factory cacheFactory, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
      this.uri = uri;
      this.cache = cache;
      this.mediaItem = mediaItem;
      this.cacheFactory = cacheFactory;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      PreloadTask task = new PreloadTask(this.holder, this.uri, this.cache, this.mediaItem, this.cacheFactory, continuation);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // invoke runs invokeSuspend directly and returns Unit. The body never suspends, so the
      // caller's thread does all the work, download included.
      PreloadTask task = (PreloadTask)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failure result passed in on resume is rethrown here, before any cache access.
      kotlin.ResultKt.throwOnFailure(result);

      Object outcome;
      try {
         // The cache is queried under the URI's string form, so only entries stored under that key
         // count.
         String key = this.uri.toString();
         Cache simpleCache = this.cache;
         boolean fullyCached;
         // Preload only when the first 102400 bytes are not cached yet.
         synchronized (simpleCache) {
            // Locking on the cache keeps this read from overlapping other code that locks the same
            // cache. getCachedBytes counts cached bytes from offset 0, up to 102400; for example,
            // 60000 cached bytes leaves fullyCached false and a download starts.
            long content = simpleCache.getCachedBytes(key, 0L, 102400L);
            fullyCached = content >= 102400L;
         }
         if (!fullyCached) {
            // Runnable::run makes the downloader's work run on this thread, so download blocks
            // until it finishes, is cancelled or fails.
            ProgressiveDownloader downloader = this.holder.player = new ProgressiveDownloader(this.mediaItem, this.cacheFactory, Runnable::run);
            // Only the first 102400 bytes are wanted: the download stops once they are in.
            downloader.download((contentLength, bytesDownloaded, percent) -> { if (bytesDownloaded >= 102400L) downloader.cancel(); });
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = e;
      }

      Throwable error = outcome instanceof Throwable ? (Throwable) outcome : null;
      // InterruptedException is dropped silently and any other error is printed; either way the
      // task returns Unit and nothing escapes.
      if (error != null && !(error instanceof InterruptedException)) {
         error.printStackTrace();
      }
      return Unit.INSTANCE;
   }
}
