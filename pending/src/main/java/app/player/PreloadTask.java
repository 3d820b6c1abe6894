package app.player;

import kotlinx.coroutines.CoroutineScope;

import android.net.Uri;

import j2.L_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import q2.b_2;
import q2.f_2;
import q2.o_2;
import q2.y_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend body (scope, continuation) that warms the cache for one URI. Failures are
 * printed and never rethrown.
 */
public final class PreloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object scope;
   public final PlayerHolder holder;
   public final Uri uri;
   public final b_2 cache;
   public final L_2 mediaItem;
   public final f_2 cacheFactory;

   public PreloadTask(PlayerHolder holder, Uri uri, b_2 cache, L_2 mediaItem, f_2 cacheFactory, Continuation continuation) {
      super(2, continuation);
      this.holder = holder;
      this.uri = uri;
      this.cache = cache;
      this.mediaItem = mediaItem;
      this.cacheFactory = cacheFactory;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each run gets a fresh copy that carries the same captured arguments plus its own scope.
      PreloadTask task = new PreloadTask(this.holder, this.uri, this.cache, this.mediaItem, this.cacheFactory, continuation);
      task.scope = value;
      return task;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PreloadTask task = (PreloadTask)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      // Runs the body to completion here. Its result is discarded and Unit is always returned.
      task.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      kotlin.ResultKt.throwOnFailure(result);

      Object outcome;
      try {
         String key = this.uri.toString();
         y_2 simpleCache = (y_2)this.cache;
         boolean fullyCached;
         // Preload only when the first 102400 bytes are not cached yet.
         synchronized (simpleCache) {
            // The lookup key is uri.toString(), so entries stored under any other key form are not
            // found.
            o_2 content = simpleCache.c.h(key);
            // No entry counts as not cached. 102400 bytes is 100 × 1024.
            fullyCached = content != null && content.a(0L, 102400L) >= 102400L;
         }
         // Only a missing or partial prefix creates a new player, which replaces holder.player.
         if (!fullyCached) {
            (this.holder.player = new z2.a_2(this.mediaItem, this.cacheFactory, new n.a_2(2))).c(new J1.d_2(this.holder, 25));
         }
         outcome = Unit.INSTANCE;
      } catch (Throwable e) {
         outcome = s.a_2.w(e);
      }

      Throwable error = kg.n_2.a(outcome);
      // InterruptedException is dropped silently; any other failure is only printed.
      if (error != null && !(error instanceof InterruptedException)) {
         error.printStackTrace();
      }
      return Unit.INSTANCE;
   }
}
