package app.tasks;

import app.audio.selection.UiCountdownTimer;

/**
 * Plain mutable timing fields. Nothing here keeps startTime, delay, endTime and isRunning
 * consistent with each other.
 */
public abstract class AnimationTimingState {
    public UiCountdownTimer animation;
    public long startTime;
    public long delay;
    public long endTime;
    public boolean isRunning;
}
