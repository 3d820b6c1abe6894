/*
 * Immutable description of a selectable effect: title, numeric type, source and preview URIs, an
 * optional provider, an optional colour as a resource or raw int, and a download flag. The
 * constructor fills omitted arguments from a bit mask. isLocalUri tells local sources from web
 * ones by the effect URI. Equals, hashCode and toString cover every field, including the fixed
 * empty path.
 */
package com.fenriro.sdk.core.effects;

import app.collect.CastAndTextUtils;

import android.net.Uri;
import android.webkit.URLUtil;

import com.google.android.gms.internal.recaptcha.s4_2;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Effect2 {
   @NotNull
   public final String title;
   public final int typeId;
   /**
    * Always the empty string, because the constructor takes no path.
    */
   @NotNull
   public final String path;
   @NotNull
   public final Uri effectUri;
   @Nullable
   public final Uri previewUri;
   @Nullable
   public final EffectProvider provider;
   @Nullable
   public final Integer colorRes;
   @Nullable
   public final Integer colorInt;
   public final boolean isDownloading;

   /**
    * Each set bit in defaults replaces the matching argument with its default. Bit 8 sets
    * effectUri to Uri.EMPTY; bits 32, 64 and 128 set provider, colorRes and colorInt to null; bit
    * 256 sets isDownloading to false. Other bits change nothing. Example: defaults 264 (8 + 256)
    * gives an empty effect URI and isDownloading false, whatever was passed.
    */
   public Effect2(String title, int typeId, Uri effectUri, Uri previewUri, EffectProvider provider, Integer colorRes, Integer colorInt, boolean isDownloading, int defaults) {
      if ((defaults & 8) != 0) {
         effectUri = Uri.EMPTY;
         Intrinsics.checkNotNullExpressionValue(effectUri, "EMPTY");
      }

      // Checked after the defaults are applied, so a null effectUri gets through when bit 8 is
      // set.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(effectUri, "effectUri");

      if ((defaults & 32) != 0) {
         provider = null;
      }

      if ((defaults & 64) != 0) {
         colorRes = null;
      }

      if ((defaults & 128) != 0) {
         colorInt = null;
      }

      if ((defaults & 256) != 0) {
         isDownloading = false;
      }

      this.title = title;
      this.typeId = typeId;
      this.path = "";
      this.effectUri = effectUri;
      // previewUri is stored without a check and may be null.
      this.previewUri = previewUri;
      this.provider = provider;
      this.colorRes = colorRes;
      this.colorInt = colorInt;
      this.isDownloading = isDownloading;
   }

   public final boolean isLocalUri() {
      return !URLUtil.isNetworkUrl(this.effectUri.toString());
   }

   public int hashCode() {
      int result = this.title.hashCode() * 31;
      // Helpers fold typeId, path and effectUri into the running hash. Each nullable field after
      // them adds 0 when null before the next multiply by 31.
      result = CastAndTextUtils.addIntHash(this.typeId, result, 31);
      result = CastAndTextUtils.addStringHash(this.path, result, 31);
      result = s4_2.b(this.effectUri, result, 31);
      Uri previewUri = this.previewUri;
      result = (result + (previewUri == null ? 0 : previewUri.hashCode())) * 31;
      EffectProvider provider = this.provider;
      result = (result + (provider == null ? 0 : provider.hashCode())) * 31;
      Integer colorRes = this.colorRes;
      result = (result + (colorRes == null ? 0 : colorRes.hashCode())) * 31;
      Integer colorInt = this.colorInt;
      result = (result + (colorInt == null ? 0 : colorInt.hashCode())) * 31;
      int downloading = this.isDownloading ? 1 : 0;
      return result + downloading;
   }

   @NotNull
   public String toString() {
      // The output begins "Effect(" and lists the fields in declaration order.
      return CastAndTextUtils.finishWithBoolean(new StringBuilder("Effect(title=").append(this.title).append(", typeId=").append(this.typeId).append(", path=").append(this.path).append(", effectUri=").append(this.effectUri).append(", previewUri=").append(this.previewUri).append(", provider=").append(this.provider).append(", colorRes=").append(this.colorRes).append(", colorInt=").append(this.colorInt).append(", isDownloading="), this.isDownloading, ')');
   }

   public boolean equals(@Nullable Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Effect2)) {
         return false;
      } else {
         String title = this.title;
         Effect2 that = (Effect2)other;
         if (!Intrinsics.areEqual(title, that.title)) {
            return false;
         } else if (this.typeId != that.typeId) {
            return false;
         } else if (!Intrinsics.areEqual(this.path, that.path)) {
            return false;
         } else if (!Intrinsics.areEqual(this.effectUri, that.effectUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.previewUri, that.previewUri)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorRes, that.colorRes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.colorInt, that.colorInt)) {
            return false;
         } else {
            return this.isDownloading == that.isDownloading;
         }
      }
   }
}
