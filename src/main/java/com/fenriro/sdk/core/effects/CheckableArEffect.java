/*
 * Pairs an ArEffect with selection state: whether it is checked, whether it may be unchecked, and
 * whether it is downloading. Equality and hashing combine all four fields, and the effect is
 * compared with its own equals.
 */
package com.fenriro.sdk.core.effects;

import app.collect.CastAndTextUtils;

import com.fenriro.sdk.arcloud.data.source.model.ArEffect;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CheckableArEffect {

   @NotNull
   public final ArEffect arEffect;
   public final boolean checked;
   public final boolean uncheckable;
   /**
    * The only mutable field. Because equals and hashCode include it, changing it alters the hash
    * of an instance already held in a hash-based set or used as a map key.
    */
   public boolean isDownloading;

   public CheckableArEffect(@NotNull ArEffect arEffect, boolean checked, boolean uncheckable, boolean isDownloading) {
      // Rejects a null effect at once, so hashCode can call arEffect.hashCode without a null
      // check.
      Intrinsics.checkNotNullParameter(arEffect, "arEffect");
      this.arEffect = arEffect;
      this.checked = checked;
      this.uncheckable = uncheckable;
      this.isDownloading = isDownloading;
   }

   @NotNull
   public String toString() {
      return CastAndTextUtils.finishWithBoolean(new StringBuilder("CheckableArEffect(arEffect=").append(this.arEffect).append(", checked=").append(this.checked).append(", uncheckable=").append(this.uncheckable).append(", isDownloading="), this.isDownloading, ')');
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CheckableArEffect)) {
         return false;
      } else {
         ArEffect arEffect = this.arEffect;
         CheckableArEffect that = (CheckableArEffect)other;
         if (!Intrinsics.areEqual(arEffect, that.arEffect)) {
            return false;
         } else if (this.checked != that.checked) {
            return false;
         } else if (this.uncheckable != that.uncheckable) {
            return false;
         } else {
            return this.isDownloading == that.isDownloading;
         }
      }
   }

   public int hashCode() {
      // Multiply-by-31 fold with each boolean as 1 or 0. Example: an effect hashing to 1, checked
      // true and the other flags false gives ((1*31+1)*31+0)*31+0 = 30752.
      int result = this.arEffect.hashCode() * 31;
      int checked = this.checked ? 1 : 0;
      result = (result + checked) * 31;
      int uncheckable = this.uncheckable ? 1 : 0;
      result = (result + uncheckable) * 31;
      int downloading = this.isDownloading ? 1 : 0;
      return result + downloading;
   }
}
