/*
 * Holds a blur region placed on an editing timeline: its timing, track index, position parameters,
 * shape type, an optional mask bitmap and a square size. Every field is final except selected. The
 * constructor passes uuid, coordinates, title and shape type to eg.c_2.E, each with its name. copy
 * builds a new instance from an existing one, choosing some fields from the source or from an
 * argument by a bit mask. The getters back the BaseObjectEffect overrides, and equality and
 * hashing are left to that superclass.
 */
package app.effects5;

import app.session.ui.StringBuilderUtils;

import android.graphics.Bitmap;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;
import com.fenriro.sdk.veui.domain.effects.ObjectEffect$BlurEffect$ShapeType;

public final class BlurEffect extends BaseObjectEffect {
    public final ParcelUuid uuid;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    /**
     * The only non-final field, so selection can be toggled on this instance; copy carries the
     * source's value over unchanged.
     */
    public boolean selected;
    public final String title;
    public final int titleIndex;
    /**
     * Passed to eg.c_2.E under the name "type" and printed as "type=" in toString, so both use
     * that label rather than shapeType.
     */
    public final ObjectEffect$BlurEffect$ShapeType shapeType;
    public final Bitmap maskBitmap;
    public final int squareSize;

    public BlurEffect(ParcelUuid uuid, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams coordinatesParams, long creationTimestampMs, boolean selected, String title, int titleIndex, ObjectEffect$BlurEffect$ShapeType shapeType, Bitmap maskBitmap, int squareSize) {
        super();
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(coordinatesParams, "coordinatesParams");
        eg.c_2.E(title, "title");
        eg.c_2.E(shapeType, "type");
        this.uuid = uuid;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.coordinatesParams = coordinatesParams;
        this.creationTimestampMs = creationTimestampMs;
        this.selected = selected;
        this.title = title;
        this.titleIndex = titleIndex;
        this.shapeType = shapeType;
        this.maskBitmap = maskBitmap;
        this.squareSize = squareSize;
    }

    /**
     * For each of five fields a set bit keeps the source's value and a clear bit takes the
     * argument: 2 start, 4 duration, 8 track index, 0x10 coordinates, 0x20 creation time. Example:
     * flags 0x12 keeps the source start and coordinates, and takes duration, index and creation
     * time from the arguments. Bit 1, 0x40 and higher bits have no effect, and uuid, selected,
     * title, titleIndex, shape type, mask and squareSize always come from the source.
     */
    public static BlurEffect copy(BlurEffect blurEffect, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long creationTimestampMs, int flags) {
        long startOnTimelineMs2 = (flags & 2) != 0 ? blurEffect.startOnTimelineMs : startOnTimelineMs;
        long effectDurationMs2 = (flags & 4) != 0 ? blurEffect.effectDurationMs : effectDurationMs;
        int timelineIndex2 = (flags & 8) != 0 ? blurEffect.timelineIndex : timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams2 = (flags & 0x10) != 0 ? blurEffect.coordinatesParams : objectEffectCoordinatesParams;
        long creationTimestampMs2 = (flags & 0x20) != 0 ? blurEffect.creationTimestampMs : creationTimestampMs;
        boolean selected = blurEffect.selected;
        ParcelUuid uuid = blurEffect.uuid;
        String title = blurEffect.title;
        int titleIndex = blurEffect.titleIndex;
        ObjectEffect$BlurEffect$ShapeType type = blurEffect.shapeType;
        Bitmap bitmap = blurEffect.maskBitmap;
        int squareSize = blurEffect.squareSize;
        // These run on the values actually chosen, so bit 0x10 decides whether the argument or the
        // source's coordinates are passed.
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(objectEffectCoordinatesParams2, "coordinatesParams");
        eg.c_2.E(title, "title");
        eg.c_2.E(type, "type");
        // copy leaves maskBitmap unchecked, as the constructor does.
        return new BlurEffect(uuid, startOnTimelineMs2, effectDurationMs2, timelineIndex2, objectEffectCoordinatesParams2, creationTimestampMs2, selected, title, titleIndex, type, bitmap, squareSize);
    }

    @Override
    public final ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    /**
     * Returns creationTimestampMs, not effectDurationMs; the effect's length comes from
     * getEffectDurationMs.
     */
    @Override
    public final long getDuration() {
        return this.creationTimestampMs;
    }

    /**
     * Both equals and hashCode delegate to the superclass, which keeps them consistent; overriding
     * only one of them would break hashed collections.
     */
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
     * Lists every field in declaration order. StringBuilderUtils.appendIntChar appends squareSize
     * and the closing ')', and its result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BlurEffect(uuid=");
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
        sb.append(", selected=");
        sb.append(this.selected);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", titleIndex=");
        sb.append(this.titleIndex);
        sb.append(", type=");
        sb.append(this.shapeType);
        sb.append(", maskBitmap=");
        sb.append(this.maskBitmap);
        sb.append(", squareSize=");
        return StringBuilderUtils.appendIntChar(sb, this.squareSize, ')');
    }
}
