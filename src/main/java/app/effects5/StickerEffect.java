/*
 * Holds a sticker placed on the timeline: its timing, track index, position parameters, a content
 * Uri, a title, a high-resolution URL and an isHiRes flag, all final. The constructor takes its
 * arguments in a different order from the field declarations and passes its five reference
 * arguments to eg.c_2.E. copy derives a new sticker from an existing one, using one bit of a mask
 * per selectable field. The getters back the BaseObjectEffect overrides, and equality and hashing
 * are delegated to the superclass.
 */
package app.effects5;

import app.session.ui.StringBuilderUtils;

import android.net.Uri;
import android.os.ParcelUuid;

import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

public final class StickerEffect extends BaseObjectEffect {
    public final ParcelUuid uuid;
    public final long startOnTimelineMs;
    public final long effectDurationMs;
    public final int timelineIndex;
    public final ObjectEffectCoordinatesParams coordinatesParams;
    public final long creationTimestampMs;
    public final Uri uri;
    public final boolean isHiRes;
    public final String title;
    public final String hiResUrl;

    /**
     * Argument order is index, start, duration, creation time, uri, uuid, coordinates, title,
     * hiResUrl, isHiRes. Start, duration and creation time are all long, so swapping them still
     * compiles; callers must keep this order.
     */
    public StickerEffect(int timelineIndex, long startOnTimelineMs, long effectDurationMs, long creationTimestampMs, Uri uri, ParcelUuid uuid, ObjectEffectCoordinatesParams coordinatesParams, String title, String hiResUrl, boolean isHiRes) {
        super();
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(coordinatesParams, "coordinatesParams");
        eg.c_2.E(uri, "uri");
        eg.c_2.E(title, "title");
        eg.c_2.E(hiResUrl, "hiResUrl");
        this.uuid = uuid;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.coordinatesParams = coordinatesParams;
        this.creationTimestampMs = creationTimestampMs;
        this.uri = uri;
        this.isHiRes = isHiRes;
        this.title = title;
        this.hiResUrl = hiResUrl;
    }

    /**
     * A set bit keeps the source's value and a clear bit takes the argument: 2 start, 4 duration,
     * 8 track index, 0x10 coordinates, 0x20 creation time, 0x80 isHiRes. uuid, uri, title and
     * hiResUrl always come from the source. Example: flags 0x3E keeps every flagged field except
     * isHiRes, which comes from the argument. Because bit 0x40 is unused, 0x7E gives the same
     * result.
     */
    public static StickerEffect copy(StickerEffect stickerEffect, long startOnTimelineMs, long effectDurationMs, int timelineIndex, ObjectEffectCoordinatesParams objectEffectCoordinatesParams, long creationTimestampMs, boolean isHiRes, int flags) {
        ParcelUuid uuid = stickerEffect.uuid;
        long startOnTimelineMs2 = (flags & 2) != 0 ? stickerEffect.startOnTimelineMs : startOnTimelineMs;
        long effectDurationMs2 = (flags & 4) != 0 ? stickerEffect.effectDurationMs : effectDurationMs;
        int timelineIndex2 = (flags & 8) != 0 ? stickerEffect.timelineIndex : timelineIndex;
        ObjectEffectCoordinatesParams objectEffectCoordinatesParams2 = (flags & 0x10) != 0 ? stickerEffect.coordinatesParams : objectEffectCoordinatesParams;
        long creationTimestampMs2 = (flags & 0x20) != 0 ? stickerEffect.creationTimestampMs : creationTimestampMs;
        Uri uri = stickerEffect.uri;
        boolean hiRes = (flags & 0x80) != 0 ? stickerEffect.isHiRes : isHiRes;
        String title = stickerEffect.title;
        String hiResUrl = stickerEffect.hiResUrl;
        eg.c_2.E(uuid, "uuid");
        eg.c_2.E(objectEffectCoordinatesParams2, "coordinatesParams");
        eg.c_2.E(uri, "uri");
        eg.c_2.E(title, "title");
        eg.c_2.E(hiResUrl, "hiResUrl");
        // Arguments follow the constructor's order, not the field order, which is why
        // timelineIndex2 comes first.
        return new StickerEffect(timelineIndex2, startOnTimelineMs2, effectDurationMs2, creationTimestampMs2, uri, uuid, objectEffectCoordinatesParams2, title, hiResUrl, hiRes);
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
     * isHiRes is printed between uri and title. StringBuilderUtils.appendStringChar appends
     * hiResUrl with the closing parenthesis, and its result is returned.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("StickerEffect(uuid=");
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
        sb.append(", uri=");
        sb.append(this.uri);
        sb.append(", isHiRes=");
        sb.append(this.isHiRes);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", hiResUrl=");
        return StringBuilderUtils.appendStringChar(sb, this.hiResUrl, ')');
    }

}
