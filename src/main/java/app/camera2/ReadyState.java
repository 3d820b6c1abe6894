/*
 * Ready view state holding the given camera settings, checked by NullChecks.checkParameter before
 * storing.
 */
package app.camera2;

import intrinsics.NullChecks;

public final class ReadyState extends ViewState {
    public final CameraSettings states;

    public ReadyState(CameraSettings states) {
        super();
        NullChecks.checkParameter(states, "states");
        this.states = states;
    }
}
