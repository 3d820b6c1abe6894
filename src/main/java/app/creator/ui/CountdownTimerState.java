package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import app.tasks.AnimationTimingState;

public final class CountdownTimerState extends AnimationTimingState {
    public final long duration;
    public final CreateVideoFragment fragment;

    /**
     * The remaining time (delay) and the total (endTime) both start at the full duration, so a new state has
     * nothing elapsed. startTime is fixed at 50.
     */
    public CountdownTimerState(long duration, CreateVideoFragment fragment) {
        this.duration = duration;
        this.fragment = fragment;
        this.endTime = duration;
        this.startTime = 50L;
        this.isRunning = true;
        this.delay = duration;
    }
}
