/*
 * Immutable value describing one AR effect: its path, whether it uses background separation or
 * touches, whether it stops on its own, and its duration. Equality and hashing cover all five
 * fields.
 */
package com.fenriro.sdk.core.effects;

import app.text.StringBuilderUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArEffectInfo {

   public final String path;
   public final boolean usesBgSeparation;
   public final boolean usesTouches;
   public final boolean withAutoStop;
   public final long effectDuration;

   @NotNull
   public String toString() {
      // finishWithLong receives the builder, the duration and the closing ')' to complete the
      // text.
      return StringBuilderUtils.finishWithLong(new StringBuilder("ArEffectInfo(path=").append(this.path).append(", usesBgSeparation=").append(this.usesBgSeparation).append(", usesTouches=").append(this.usesTouches).append(", withAutoStop=").append(this.withAutoStop).append(", effectDuration="), this.effectDuration, ')');
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ArEffectInfo)) {
         return false;
      } else {
         String path = this.path;
         ArEffectInfo that = (ArEffectInfo)other;
         if (!Intrinsics.areEqual(path, that.path)) {
            return false;
         } else if (this.usesBgSeparation != that.usesBgSeparation) {
            return false;
         } else if (this.usesTouches != that.usesTouches) {
            return false;
         } else if (this.withAutoStop != that.withAutoStop) {
            return false;
         } else {
            return this.effectDuration == that.effectDuration;
         }
      }
   }

   public int hashCode() {
      // Folds the fields with the multiply-by-31 scheme, each boolean counting as 1 or 0. For the
      // no-argument instance every term is 0, so its hash is 0.
      int result = this.path.hashCode() * 31;
      int bgSeparation = this.usesBgSeparation ? 1 : 0;
      result = (result + bgSeparation) * 31;
      int touches = this.usesTouches ? 1 : 0;
      result = (result + touches) * 31;
      int autoStop = this.withAutoStop ? 1 : 0;
      result = (result + autoStop) * 31;
      return result + Long.hashCode(this.effectDuration);
   }

   /**
    * Sets an empty path, all flags false and a zero duration, so path is not null here and
    * hashCode can call path.hashCode.
    */
   public ArEffectInfo() {
      this.path = "";
      this.usesBgSeparation = false;
      this.usesTouches = false;
      this.withAutoStop = false;
      this.effectDuration = 0L;
   }
}
