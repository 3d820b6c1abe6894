/*
 * Wraps an Effect2 with a checked flag for selection lists. Equals and hashCode combine the effect
 * with both flags.
 */
package com.fenriro.sdk.core.effects;

import app.collect.CastAndTextUtils;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckableEffect {

   @NotNull
   public final Effect2 effect;
   public final boolean checked;
   /**
    * The only constructor sets this to true, so every instance it builds reports uncheckable.
    */
   public final boolean uncheckable;

   public CheckableEffect(@NotNull Effect2 effect, boolean checked) {
      // A null effect is rejected here, which hashCode relies on when it calls effect.hashCode.
      Intrinsics.checkNotNullParameter(effect, "effect");
      this.effect = effect;
      this.checked = checked;
      this.uncheckable = true;
   }

   @NotNull
   public String toString() {
      return CastAndTextUtils.finishWithBoolean(new StringBuilder("CheckableEffect(effect=").append(this.effect).append(", checked=").append(this.checked).append(", uncheckable="), this.uncheckable, ')');
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckableEffect)) {
         return false;
      } else {
         Effect2 effect = this.effect;
         CheckableEffect that = (CheckableEffect)other;
         if (!Intrinsics.areEqual(effect, that.effect)) {
            return false;
         } else if (this.checked != that.checked) {
            return false;
         } else {
            return this.uncheckable == that.uncheckable;
         }
      }
   }

   public int hashCode() {
      // Takes the effect hash times 31, adds checked as 1 or 0, multiplies by 31 again, then adds
      // uncheckable, which is 1 for every instance from the constructor.
      int result = this.effect.hashCode() * 31;
      int checked = this.checked ? 1 : 0;
      result = (result + checked) * 31;
      int uncheckable = this.uncheckable ? 1 : 0;
      return result + uncheckable;
   }
}
