package app.effects.timeline;

import app.effects.frame.TimeBundle;

import java.util.UUID;

/**
 * A timed entry of the SDK's GL engine (nowhere in the first commit; written from app.drafts2.TimedEffect, which
 * copies its request's values, and GlEffectsDrawer, which draws it while the player's position is in its window): the
 * effect's id and type, its window's start and end as clip positions, and the start's clip and time in it (start,
 * end), which the drawer combines into a timeline position.
 */
public class EffectFrameData {
    public final UUID id;
    public final int type;
    public final TimeBundle startTime;
    public final TimeBundle endTime;
    public final int start;
    public final int end;

    public EffectFrameData(UUID id, int type, TimeBundle startTime, TimeBundle endTime) {
        this.id = id;
        this.type = type;
        this.startTime = startTime;
        this.endTime = endTime;
        this.start = startTime.window;
        this.end = startTime.time;
    }

    /** A request's window start: a timed request's own, otherwise the timeline's start (an effect over all of it). */
    public static TimeBundle startOf(effectstate.EffectRequest request) {
        if (request instanceof app.effects.frame.EffectRequest) {
            app.effects.frame.EffectRequest timed = (app.effects.frame.EffectRequest) request;
            return new TimeBundle(timed.x, timed.y);
        }
        return new TimeBundle(0, 0);
    }

    /** A request's window end: a timed request's own, otherwise past the timeline's end. */
    public static TimeBundle endOf(effectstate.EffectRequest request) {
        if (request instanceof app.effects.frame.EffectRequest) {
            return ((app.effects.frame.EffectRequest) request).getEnd();
        }
        return new TimeBundle(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    /** Whether the position (a clip and the time in it) lies in the window, its start included. */
    public final boolean isActiveAt(TimeBundle position) {
        boolean started = position.window > startTime.window
                || (position.window == startTime.window && position.time >= startTime.time);
        boolean ended = position.window > endTime.window
                || (position.window == endTime.window && position.time >= endTime.time);
        return started && !ended;
    }

    @Override
    public String toString() {
        return "id=" + id + ", type=" + type + ", startTime=" + startTime + ", endTime=" + endTime;
    }
}
