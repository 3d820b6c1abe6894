/*
 * View state pairing a timer entry with camera settings; only the timer entry passes through
 * NullChecks, so the settings may be null.
 */
package app.camera2;

import app.album.TimerEntry;
import intrinsics.NullChecks;

public final class TimerState extends ViewState {
    public final TimerEntry timerEntry;
    public final CameraSettings states;

    public TimerState(TimerEntry timerEntry, CameraSettings states) {
        super();
        NullChecks.checkParameter(timerEntry, "timerEntry");
        this.timerEntry = timerEntry;
        this.states = states;
    }
}
