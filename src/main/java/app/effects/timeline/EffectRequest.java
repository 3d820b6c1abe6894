package app.effects.timeline;

import java.util.UUID;

/** A request to place an effect over a time window (written from app.drafts2.TimedEffect, which is made from one). */
public class EffectRequest extends EffectFrameData {
    public EffectRequest(UUID id, int type, long startTime, long endTime, Object params, Object extras) {
        super(id, type, startTime, endTime, params, extras);
    }
}
