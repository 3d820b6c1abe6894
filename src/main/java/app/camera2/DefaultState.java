/*
 * Holds a camera-settings snapshot fixed at construction; every instance gets the same
 * CameraSettings arguments, with each boolean false.
 */
package app.camera2;

public final class DefaultState extends ViewState {
    public final CameraSettings states;

    public DefaultState() {
        super();
        CameraSettings settings = new CameraSettings(
                false, false, false, false, false,
                0, false, false, false, false,
                0, false, false, false, false,
                0, 524287
        );
        this.states = settings;
    }
}
