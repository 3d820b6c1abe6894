/*
 * Holds an interaction overlay on the timeline: its timing, track index, position parameters, an
 * Attachment and a bitmap, all final. Unlike the other effect classes here, its constructor
 * assigns its arguments with no eg.c_2.E calls, so those calls run only in copy. The getters back
 * the BaseObjectEffect overrides, and equality is left to the superclass.
 */
package app.effects5;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

import app.editor4.Attachment;

public final class InteractionEffect extends BaseObjectEffect {
    public final ParcelUuid uuid;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final Attachment params;
    public final Bitmap bitmap;

    public InteractionEffect(ParcelUuid uuid, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams coordinatesParams, long creationTimestampMs, Attachment params, Bitmap bitmap) {
        this.uuid = uuid;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.coordinatesParams = coordinatesParams;
        this.creationTimestampMs = creationTimestampMs;
        this.params = params;
        this.bitmap = bitmap;
    }

    /**
     * Only three fields can be chosen. For bit 8 (track index), 0x10 (coordinates) and 0x20
     * (creation time), a set bit keeps the source's value and a clear bit keeps the argument.
     * uuid, start, duration, params and bitmap always come from the source. Bits 2 and 4 are
     * ignored here, although they select start and duration in the other copy methods. Example:
     * flags 0x28 keeps the source index and creation time and takes the new coordinates.
     */
    public static InteractionEffect copy(InteractionEffect interactionEffect, int timelineIndex, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long creationTimestampMs, int flags) {
        ParcelUuid uuid = interactionEffect.uuid;
        long startOnTimelineMs = interactionEffect.startOnTimelineMs;
        long effectDurationMs = interactionEffect.effectDurationMs;
        if ((flags & 8) != 0) {
            timelineIndex = interactionEffect.timelineIndex;
        }
        if ((flags & 0x10) != 0) {
            objectEffectCoordinatesParams = interactionEffect.coordinatesParams;
        }
        if ((flags & 0x20) != 0) {
            creationTimestampMs = interactionEffect.creationTimestampMs;
        }
        Attachment attachment = interactionEffect.params;
        Bitmap bitmap = interactionEffect.bitmap;
        // A copy therefore passes params and bitmap through eg.c_2.E, which direct construction
        // never does.
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(objectEffectCoordinatesParams, "coordinatesParams");
        eg.c_2.E(attachment, "params");
        eg.c_2.E(bitmap, "bitmap");
        return new InteractionEffect(uuid, startOnTimelineMs, effectDurationMs, timelineIndex, objectEffectCoordinatesParams, creationTimestampMs, attachment, bitmap);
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
     * Prints every field in declaration order and appends the closing ')' directly rather than
     * through a helper.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("InteractionEffect(uuid=");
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
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", bitmap=");
        sb.append(this.bitmap);
        sb.append(")");
        return sb.toString();
    }

}
