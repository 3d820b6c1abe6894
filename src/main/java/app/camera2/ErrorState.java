/*
 * Error view state holding the given camera settings, checked by NullChecks.checkParameter before
 * storing.
 */
package app.camera2;

import intrinsics.NullChecks;

public final class ErrorState extends ViewState {
    public final CameraSettings states;

    public ErrorState(CameraSettings states) {
        super();
        NullChecks.checkParameter(states, "states");
        this.states = states;
    }
}
