package app.timeline;

import com.fenriro.sdk.core.effects.l_2;

/** An audio clip placed on the timeline: where it starts, how long it plays, its volume and fades. */
public interface TimelineAudio {
    long getStartOnTimelineMs();

    long getEffectDurationMs();

    float getVolume();

    l_2 getFadeEffect();
}
