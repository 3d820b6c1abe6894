/*
 * Immutable value describing one sticker placed on the editor timeline. It holds the sticker's
 * position and timing, creation time, image Uri, title, a high-resolution URL and an isHiRes flag.
 * The timeline fields go to the SerializableObjectEffectParams constructor and are also held here
 * for the getters. equals, hashCode and toString each cover the same ten fields, so two stickers
 * are equal only when all ten match.
 */
package app.editor4;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.SerializableObjectEffectParams;
import com.google.android.gms.internal.recaptcha.s4_2;

import app.collect.CastAndTextUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class StickerEffectParams extends SerializableObjectEffectParams {
   public final ObjectEffectCoordinatesParams coordinatesParams;
   public final long creationTimestampMs;
   public final long effectDurationMs;
   public final boolean isHiRes;
   public final String title;
   public final int timelineIndex;
   public final String hiResUrl;
   public final Uri uri;
   public final long startOnTimelineMs;
   public final ParcelUuid uuid;


   /**
    * Parameter order differs from field order and starts with timelineIndex. startOnTimelineMs,
    * effectDurationMs and creationTimestampMs are three adjacent longs, so a call that swaps them
    * still compiles.
    */
   public StickerEffectParams(int timelineIndex, long startOnTimelineMs, long effectDurationMs, long creationTimestampMs, Uri uri, ParcelUuid uuid, ObjectEffectCoordinatesParams coordinatesParams, String title, String hiResUrl, boolean isHiRes) {
      super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, (String)null);
      // Every reference argument is null-checked, including uri and hiResUrl, so hashCode can call
      // hiResUrl.hashCode() directly.
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(coordinatesParams, "coordinatesParams");
      Intrinsics.checkNotNullParameter(uri, "uri");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(hiResUrl, "hiResUrl");
      this.uuid = uuid;
      this.coordinatesParams = coordinatesParams;
      this.startOnTimelineMs = startOnTimelineMs;
      this.effectDurationMs = effectDurationMs;
      this.timelineIndex = timelineIndex;
      this.creationTimestampMs = creationTimestampMs;
      this.uri = uri;
      this.title = title;
      this.isHiRes = isHiRes;
      this.hiResUrl = hiResUrl;
   }

   /**
    * Fields are compared in order, stopping at the first mismatch. A BlurEffectParams with the
    * same uuid fails the instanceof test and is never equal.
    */
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof StickerEffectParams)) {
         return false;
      } else {
         StickerEffectParams param = (StickerEffectParams)object;
         if(!Intrinsics.areEqual(this.uuid, param.uuid)) {
            return false;
         } else if(!Intrinsics.areEqual(this.coordinatesParams, param.coordinatesParams)) {
            return false;
         } else if(this.startOnTimelineMs != param.startOnTimelineMs) {
            return false;
         } else if(this.effectDurationMs != param.effectDurationMs) {
            return false;
         } else if(this.timelineIndex != param.timelineIndex) {
            return false;
         } else if(this.creationTimestampMs != param.creationTimestampMs) {
            return false;
         } else if(!Intrinsics.areEqual(this.uri, param.uri)) {
            return false;
         } else if(!Intrinsics.areEqual(this.title, param.title)) {
            return false;
         } else if(this.isHiRes != param.isHiRes) {
            return false;
         } else {
            return Intrinsics.areEqual(this.hiResUrl, param.hiResUrl);
         }
      }
   }

   /**
    * These getters return the subclass fields, which carry the same values that were passed to the
    * super constructor.
    */
   public ObjectEffectCoordinatesParams getCoordinatesParams() {
      return this.coordinatesParams;
   }

   public long getCreationTimestampMs() {
      return this.creationTimestampMs;
   }

   public long getEffectDurationMs() {
      return this.effectDurationMs;
   }

   public long getStartOnTimelineMs() {
      return this.startOnTimelineMs;
   }

   public int getTimelineIndex() {
      return this.timelineIndex;
   }

   public ParcelUuid getUuid() {
      return this.uuid;
   }

   /**
    * Folds the fields with multiplier 31 in the order equals uses. uuid and coordinatesParams seed
    * the chain, the timing values and timelineIndex follow, and then come uri, title, isHiRes and
    * hiResUrl.
    */
   public int hashCode() {
      int uuidHash = this.uuid.hashCode();
      int coordinatesHash = this.coordinatesParams.hashCode();
      long startOnTimeline = this.startOnTimelineMs;
      int result = HashUtils.mixLongHash(startOnTimeline, (uuidHash * 31 + coordinatesHash) * 31, 31);
      long timeValue = this.effectDurationMs;
      result = HashUtils.mixLongHash(timeValue, result, 31);
      result = CastAndTextUtils.mixIntHash(this.timelineIndex, result, 31);
      timeValue = this.creationTimestampMs;
      // creationTimestampMs is mixed first, and that result then feeds the uri step through
      // s4_2.b.
      int uriHash = s4_2.b(this.uri, HashUtils.mixLongHash(timeValue, result, 31), 31);
      result = CastAndTextUtils.mixStringHash(this.title, uriHash, 31);
      int hiResHash;
      if(this.isHiRes) {
         hiResHash = 1;
      } else {
         hiResHash = 0;
      }

      // The last two fields are mixed by hand. With result 100 and isHiRes true this gives (100 +
      // 1) * 31 = 3131, and the hiResUrl hash is then added.
      result = (result + hiResHash) * 31;
      int hiResUrlHash = this.hiResUrl.hashCode();
      return result + hiResUrlHash;
   }

   /**
    * The prefix is "Sticker(", and the fields appear in the same order that equals compares them.
    */
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder("Sticker(uuid=");
      stringBuilder.append(this.uuid).append(", coordinatesParams=").append(this.coordinatesParams).append(", startOnTimelineMs=").append(this.startOnTimelineMs);
      stringBuilder.append(", effectDurationMs=").append(this.effectDurationMs).append(", timelineIndex=").append(this.timelineIndex).append(", creationTimestampMs=");
      stringBuilder.append(this.creationTimestampMs).append(", uri=").append(this.uri).append(", title=").append(this.title).append(", isHiRes=").append(this.isHiRes);
      stringBuilder.append(", hiResUrl=").append(this.hiResUrl);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
