/*
 * Creates two separate shared TrimToolBase instances, RECORDING and IDLE, which differ only by
 * identity.
 */
package app.camera2;

public final class TrimTool extends TrimToolBase {
    public static final TrimTool RECORDING;
    public static final TrimTool IDLE;

    static {
        TrimTool trimTool = new TrimTool();
        RECORDING = trimTool;
        TrimTool trimTool2 = new TrimTool();
        IDLE = trimTool2;
    }
}
