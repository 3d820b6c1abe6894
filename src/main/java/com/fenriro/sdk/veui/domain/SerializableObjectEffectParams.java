/*
 * Keeps the fixed values saved for one object effect placed on the video: its id, its coordinates,
 * its start and length on the timeline, its timeline index and its creation time. The constructor
 * sets each value once, and getters read it back. The start and duration getters fulfil the
 * SerializableEffectParams interface.
 */
package com.fenriro.sdk.veui.domain;

import android.os.ParcelUuid;

/**
 * A saved object effect (text, sticker, blur) placed on the video at given coordinates; the
 * subclasses keep their own values and override these getters.
 */
public abstract class SerializableObjectEffectParams implements SerializableEffectParams {

    private final ParcelUuid uuid;
    private final ObjectEffectCoordinatesParams coordinatesParams;
    private final long startOnTimelineMs;
    private final long effectDurationMs;
    private final int timelineIndex;
    private final long creationTimestampMs;

    /**
     * Each argument is stored exactly as passed, with no checks, so a null uuid or coordinates
     * object, or a negative duration, is kept as it is.
     */
    public SerializableObjectEffectParams(ParcelUuid uuid, ObjectEffectCoordinatesParams coordinatesParams, long startOnTimelineMs, long effectDurationMs, int timelineIndex, long creationTimestampMs, String title) {
        this.uuid = uuid;
        this.coordinatesParams = coordinatesParams;
        this.startOnTimelineMs = startOnTimelineMs;
        this.effectDurationMs = effectDurationMs;
        this.timelineIndex = timelineIndex;
        this.creationTimestampMs = creationTimestampMs;
    }

    public ParcelUuid getUuid() {
        return this.uuid;
    }

    public ObjectEffectCoordinatesParams getCoordinatesParams() {
        return this.coordinatesParams;
    }

    /**
     * Reports the start that the constructor was given, as SerializableEffectParams requires.
     */
    @Override
    public long getStartOnTimelineMs() {
        return this.startOnTimelineMs;
    }

    @Override
    public long getEffectDurationMs() {
        return this.effectDurationMs;
    }

    public int getTimelineIndex() {
        return this.timelineIndex;
    }

    public long getCreationTimestampMs() {
        return this.creationTimestampMs;
    }
}
