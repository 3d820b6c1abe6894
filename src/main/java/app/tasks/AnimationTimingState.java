/*
 * Mutable timing record for a countdown-timer-driven animation, shared by subclasses.
 */
package app.tasks;

import android.os.CountDownTimer;

public abstract class AnimationTimingState {
    public CountDownTimer animation;
    public long startTime;
    public long delay;
    public long endTime;
    public boolean isRunning;
}
