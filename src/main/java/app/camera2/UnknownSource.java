/*
 * Provides one shared MediaSource instance with no fields, created at class load.
 */
package app.camera2;

public final class UnknownSource extends MediaSource {
    public static final UnknownSource INSTANCE;

    static {
        UnknownSource unknownSource = new UnknownSource();
        INSTANCE = unknownSource;
    }
}
