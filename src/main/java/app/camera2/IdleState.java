/*
 * Holds a camera-settings snapshot built from fixed arguments, the same ones DefaultState passes,
 * so both start with matching settings.
 */
package app.camera2;

public final class IdleState extends ViewState {
    public final CameraSettings states;

    public IdleState() {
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
