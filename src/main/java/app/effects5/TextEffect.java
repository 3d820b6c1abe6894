/*
 * Holds a text overlay on the timeline: its timing, track index, position parameters, appearance
 * parameters, a rendered bitmap and an isCaption flag, all final. Both constructors end in the
 * main one, which passes uuid, coordinates, appearance and bitmap to eg.c_2.E. The flagged
 * constructor can use the current time as the creation timestamp and force isCaption off. copy
 * rebuilds an instance, choosing every field except isCaption from either the source or an
 * argument. The getters back the BaseObjectEffect overrides, and equality is left to the
 * superclass.
 */
package app.effects5;

import app.collect.CastAndTextUtils;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import text.overlay.TextOnVideoAppearanceParams;

public final class TextEffect extends BaseObjectEffect {
    public final ParcelUuid uuid;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final TextOnVideoAppearanceParams appearanceParams;
    public final Bitmap bitmap;
    public final boolean isCaption;

    /**
     * Unlike BlurEffect and InteractionEffect, the bitmap is passed to eg.c_2.E here as well,
     * matching what copy does.
     */
    public TextEffect(ParcelUuid uuid, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams coordinatesParams, long creationTimestampMs, TextOnVideoAppearanceParams appearanceParams, Bitmap bitmap, boolean isCaption) {
        super();
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(coordinatesParams, "coordinatesParams");
        eg.c_2.E(appearanceParams, "appearanceParams");
        eg.c_2.E(bitmap, "bitmap");
        this.uuid = uuid;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.coordinatesParams = coordinatesParams;
        this.creationTimestampMs = creationTimestampMs;
        this.appearanceParams = appearanceParams;
        this.bitmap = bitmap;
        this.isCaption = isCaption;
    }

    /**
     * Uses bits 1 to 0x80, one per field. A set bit keeps the source's uuid, start, duration,
     * index, coordinates, creation time, appearance or bitmap, in that order, and a clear bit
     * takes the argument; isCaption is always kept from the source. Example: flags 0xFE keeps
     * everything except the uuid, giving a duplicate with the identity passed in.
     */
    public static TextEffect copy(TextEffect textEffect, ParcelUuid parcelUuid, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long creationTimestampMs, TextOnVideoAppearanceParams textOnVideoAppearanceParams, Bitmap bitmap, int flags) {
        ParcelUuid uuid = (flags & 1) != 0 ? textEffect.uuid : parcelUuid;
        long startOnTimelineMs2 = (flags & 2) != 0 ? textEffect.startOnTimelineMs : startOnTimelineMs;
        long effectDurationMs2 = (flags & 4) != 0 ? textEffect.effectDurationMs : effectDurationMs;
        int timelineIndex2 = (flags & 8) != 0 ? textEffect.timelineIndex : timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams2 = (flags & 0x10) != 0 ? textEffect.coordinatesParams : objectEffectCoordinatesParams;
        long creationTimestampMs2 = (flags & 0x20) != 0 ? textEffect.creationTimestampMs : creationTimestampMs;
        TextOnVideoAppearanceParams textOnVideoAppearanceParams2 = (flags & 0x40) != 0 ? textEffect.appearanceParams : textOnVideoAppearanceParams;
        Bitmap bitmap2 = (flags & 0x80) != 0 ? textEffect.bitmap : bitmap;
        boolean isCaption = textEffect.isCaption;
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(objectEffectCoordinatesParams2, "coordinatesParams");
        eg.c_2.E(textOnVideoAppearanceParams2, "appearanceParams");
        eg.c_2.E(bitmap2, "bitmap");
        return new TextEffect(uuid, startOnTimelineMs2, effectDurationMs2, timelineIndex2, objectEffectCoordinatesParams2, creationTimestampMs2, textOnVideoAppearanceParams2, bitmap2, isCaption);
    }

    @Override
    public final ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    /**
     * Returns creationTimestampMs; the effect's length comes from getEffectDurationMs.
     */
    @Override
    public final long getDuration() {
        return this.creationTimestampMs;
    }

    public final boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public final long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    @Override
    public final long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public final int getTimelineIndex() {
        return this.timelineIndex;
    }

    @Override
    public final ParcelUuid getUuid() {
        return this.uuid;
    }

    public final int hashCode() {
        return super.hashCode();
    }

    /**
     * CastAndTextUtils.appendBoolAndChar appends isCaption and the closing ')', and its result is
     * returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TextEffect(uuid=");
        sb.append(this.uuid);
        sb.append(", startOnTimelineMs=");
        sb.append(this.startOnTimelineMs);
        sb.append(", effectDurationMs=");
        sb.append(this.effectDurationMs);
        sb.append(", timelineIndex=");
        sb.append(this.timelineIndex);
        sb.append(", coordinatesParams=");
        sb.append(this.coordinatesParams);
        sb.append(", creationTimestampMs=");
        sb.append(this.creationTimestampMs);
        sb.append(", appearanceParams=");
        sb.append(this.appearanceParams);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(", isCaption=");
        return CastAndTextUtils.appendBoolAndChar(sb, this.isCaption, ')');
    }

    /* Bit 0x20 of flags uses the current time as creation timestamp, bit 0x100 clears isCaption */
    public TextEffect(ParcelUuid uuid, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams coordinatesParams, long creationTimestampMs, TextOnVideoAppearanceParams appearanceParams, Bitmap bitmap, boolean isCaption, int flags) {
        // Here a set bit overrides the argument, the reverse of copy, where a set bit keeps the
        // source's value. Example: flags 0x120 yields a non-caption effect stamped with
        // System.currentTimeMillis(), whatever creationTimestampMs and isCaption were passed. All
        // other bits are ignored.
        this(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, coordinatesParams,
                (flags & 0x20) != 0 ? System.currentTimeMillis() : creationTimestampMs, appearanceParams, bitmap,
                (flags & 0x100) != 0 ? false : isCaption);
    }

}
