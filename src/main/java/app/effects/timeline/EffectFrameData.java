package app.effects.timeline;

import java.util.UUID;

/**
 * A timed entry of the SDK's GL engine (nowhere in the first commit; written from app.drafts2.TimedEffect, which copies
 * these six values from its request): the effect's id and type, its start and end on the timeline, its params and
 * extras.
 */
public class EffectFrameData {
    public final UUID id;
    public final int type;
    public final long startTime;
    public final long endTime;
    public final Object params;
    public final Object extras;

    public EffectFrameData(UUID id, int type, long startTime, long endTime, Object params, Object extras) {
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "id=" + id + ", type=" + type + ", startTime=" + startTime + ", endTime=" + endTime + ", params=" + params
                + ", extras=" + extras;
    }
}
