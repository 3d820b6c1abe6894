package app.creator.ui;

import com.app.mizmiz.features.creator.presentation.fragments.CreateVideoFragment;

import app.tasks.AnimationTimingState;

public final class CountdownTimerState extends AnimationTimingState {
    public final long duration;
    public final CreateVideoFragment fragment;

    /**
     * remainingTime and stateTag both start at the full duration, so a new state has nothing
     * elapsed. startTime is fixed at 50.
     */
    public CountdownTimerState(long duration, CreateVideoFragment fragment) {
        this.duration = duration;
        this.fragment = fragment;
        this.stateTag = duration;
        this.startTime = 50L;
        this.active = true;
        this.remainingTime = duration;
    }
}
