package app.timeline;

import com.fenriro.sdk.core.effects.AudioFade;

/** An audio clip placed on the timeline: where it starts, how long it plays, its volume and fades. */
public interface TimelineAudio {
    long getStartOnTimelineMs();

    long getEffectDurationMs();

    float getVolume();

    AudioFade getFadeEffect();
}
