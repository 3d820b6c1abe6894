/*
 * Immutable value describing one blur effect placed on the editor timeline. It holds where the
 * effect sits (coordinates, start, duration, track index), when it was created, its title and
 * type, an optional bitmap Uri and a square size. The shared timeline fields go both to the
 * SerializableObjectEffectParams constructor and into this class's own fields, which the getters
 * return. equals, hashCode and toString all work from the same eleven fields, so instances behave
 * as values in maps and sets.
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

public final class BlurEffectParams extends SerializableObjectEffectParams {
   public final Uri bitmapUri;
   public final ObjectEffectCoordinatesParams coordinatesParams;
   public final long creationTimestampMs;
   public final long effectDurationMs;
   public final int squareSize;
   public final long startOnTimelineMs;
   public final String title;
   public final int timelineIndex;
   public final int titleIndex;
   public final String type;
   public final ParcelUuid uuid;


   public BlurEffectParams(ParcelUuid uuid, ObjectEffectCoordinatesParams coordinatesParams, long startOnTimelineMs, long effectDurationMs, int timelineIndex, long creationTimestampMs, String title, int titleIndex, String type, Uri bitmapUri, int squareSize) {
      super(uuid, coordinatesParams, startOnTimelineMs, effectDurationMs, timelineIndex, creationTimestampMs, (String)null);
      // uuid, coordinatesParams, title and type are checked for null, but bitmapUri is not, so it
      // may be null. equals compares it with Intrinsics.areEqual, which treats two nulls as equal.
      Intrinsics.checkNotNullParameter(uuid, "uuid");
      Intrinsics.checkNotNullParameter(coordinatesParams, "coordinatesParams");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(type, "type");
      this.uuid = uuid;
      this.coordinatesParams = coordinatesParams;
      this.startOnTimelineMs = startOnTimelineMs;
      this.effectDurationMs = effectDurationMs;
      this.timelineIndex = timelineIndex;
      this.creationTimestampMs = creationTimestampMs;
      this.title = title;
      this.titleIndex = titleIndex;
      this.type = type;
      this.bitmapUri = bitmapUri;
      this.squareSize = squareSize;
   }

   /**
    * Compares the fields one at a time and stops at the first difference: reference fields go
    * through Intrinsics.areEqual and primitives through ==. A field added to the class needs a
    * branch here and a matching step in hashCode, so that equal objects keep hashing alike.
    */
   public boolean equals(Object object) {
      if(this == object) {
         return true;
      } else if(!(object instanceof BlurEffectParams)) {
         return false;
      } else {
         BlurEffectParams param = (BlurEffectParams)object;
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
         } else if(!Intrinsics.areEqual(this.title, param.title)) {
            return false;
         } else if(this.titleIndex != param.titleIndex) {
            return false;
         } else if(!Intrinsics.areEqual(this.type, param.type)) {
            return false;
         } else if(!Intrinsics.areEqual(this.bitmapUri, param.bitmapUri)) {
            return false;
         } else {
            return this.squareSize == param.squareSize;
         }
      }
   }

   /**
    * The getters return this subclass's fields, which hold the same values that were given to the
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
    * Folds the fields with multiplier 31, in the same order that equals checks them. Example: a
    * uuid hash of 2 and a coordinates hash of 3 seed the chain with (2 * 31 + 3) * 31 = 2015
    * before startOnTimelineMs is mixed in.
    */
   public int hashCode() {
      // uuid and coordinatesParams are dereferenced directly; the constructor's null checks ensure
      // both are non-null here.
      int uuidHash = this.uuid.hashCode();
      int coordinatesHash = this.coordinatesParams.hashCode();
      long startOnTimeline = this.startOnTimelineMs;
      int result = HashUtils.mixLongHash(startOnTimeline, (uuidHash * 31 + coordinatesHash) * 31, 31);
      long timeValue = this.effectDurationMs;
      result = HashUtils.mixLongHash(timeValue, result, 31);
      result = CastAndTextUtils.mixIntHash(this.timelineIndex, result, 31);
      timeValue = this.creationTimestampMs;
      result = HashUtils.mixLongHash(timeValue, result, 31);
      result = CastAndTextUtils.mixStringHash(this.title, result, 31);
      result = CastAndTextUtils.mixIntHash(this.titleIndex, result, 31);
      result = CastAndTextUtils.mixStringHash(this.type, result, 31);
      result = s4_2.b(this.bitmapUri, result, 31);
      // squareSize is added last, with no further multiply, which ends the chain.
      int squareSizeHash = Integer.hashCode(this.squareSize);
      return result + squareSizeHash;
   }

   /**
    * The output starts with "Blur(" rather than the class name, for example Blur(uuid=...,
    * squareSize=64).
    */
   public String toString() {
      StringBuilder stringBuilder = new StringBuilder("Blur(uuid=");
      stringBuilder.append(this.uuid).append(", coordinatesParams=").append(this.coordinatesParams).append(", startOnTimelineMs=").append(this.startOnTimelineMs);
      stringBuilder.append(", effectDurationMs=").append(this.effectDurationMs).append(", timelineIndex=").append(this.timelineIndex).append(", creationTimestampMs=");
      stringBuilder.append(this.creationTimestampMs).append(", title=").append(this.title).append(", titleIndex=").append(this.titleIndex).append(", type=");
      stringBuilder.append(this.type).append(", bitmapUri=").append(this.bitmapUri).append(", squareSize=");
      stringBuilder.append(this.squareSize);
      stringBuilder.append(')');
      return stringBuilder.toString();
   }
}
