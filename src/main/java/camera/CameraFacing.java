/*
 * Camera facing directions, each carrying an integer value, with NONE held as -1.
 */
package camera;

public enum CameraFacing {
    NONE(-1),
    FRONT(0),
    BACK(1);
    
    private final int value;
    
    private CameraFacing(int n2) {
        this.value = n2;
    }
    
    public CameraFacing opposite() {
        // NONE and BACK both map to FRONT, and only FRONT maps to BACK.
        CameraFacing cameraFacing = this == FRONT ? BACK : FRONT;
        return cameraFacing;
    }
    
    public final int getValue() {
        return this.value;
    }
}
