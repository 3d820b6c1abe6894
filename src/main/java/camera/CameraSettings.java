/*
 * Immutable value pairing a CameraFacing with an orientation number and a mirrored flag, all set
 * once in the constructor.
 */
package camera;

public final class CameraSettings {

    public final CameraFacing settings;

    public final int orientation;

    public final boolean mirrored;

    public CameraSettings(CameraFacing settings, int orientation, boolean mirrored) {
        this.settings = settings;
        this.orientation = orientation;
        this.mirrored = mirrored;
    }
}
