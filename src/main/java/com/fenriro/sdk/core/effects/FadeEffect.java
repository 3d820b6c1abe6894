/*
 * Immutable pair of fade-in and fade-out durations in milliseconds, with a zero-length DEFAULT and
 * a copy helper that can keep chosen fields from a source.
 */
package com.fenriro.sdk.core.effects;

import app.text.StringBuilderUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FadeEffect {

   /**
    * Shared instance with no fade in either direction. Its fields are final, so it cannot be
    * altered.
    */
   public static final FadeEffect DEFAULT = new FadeEffect(0L, 0L);
   public final long fadeInDurationMs;
   public final long fadeOutDurationMs;

   public FadeEffect(long fadeInDurationMs, long fadeOutDurationMs) {
      this.fadeInDurationMs = fadeInDurationMs;
      this.fadeOutDurationMs = fadeOutDurationMs;
   }

   /**
    * Bit 1 keeps the source's fade-in and bit 2 keeps its fade-out, in place of the passed values.
    * Example: source (300, 500), arguments (100, 0) and defaults 2 give (100, 500).
    */
   public static FadeEffect copy$default(FadeEffect source, long fadeInDurationMs, long fadeOutDurationMs, int defaults) {
      if ((defaults & 1) != 0) {
         fadeInDurationMs = source.fadeInDurationMs;
      }

      if ((defaults & 2) != 0) {
         fadeOutDurationMs = source.fadeOutDurationMs;
      }

      return new FadeEffect(fadeInDurationMs, fadeOutDurationMs);
   }

   @NotNull
   public String toString() {
      return StringBuilderUtils.finishWithLong(new StringBuilder("FadeEffect(fadeInDurationMs=").append(this.fadeInDurationMs).append(", fadeOutDurationMs="), this.fadeOutDurationMs, ')');
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof FadeEffect)) {
         return false;
      } else {
         FadeEffect that = (FadeEffect)other;
         if (this.fadeInDurationMs != that.fadeInDurationMs) {
            return false;
         } else {
            return this.fadeOutDurationMs == that.fadeOutDurationMs;
         }
      }
   }

   public int hashCode() {
      // Takes the fade-in hash times 31 plus the fade-out hash, covering the same two fields that
      // equals compares.
      return Long.hashCode(this.fadeInDurationMs) * 31 + Long.hashCode(this.fadeOutDurationMs);
   }
}
