package effects;

import app.media2.BaseImageDecoder;

/**
 * Two fixed status instances, each created once when the class loads.
 */
public final class ErrorStatus extends BaseImageDecoder {
    public static final ErrorStatus notSupported;
    public static final ErrorStatus failed;

    static {
        notSupported = new ErrorStatus();
        failed = new ErrorStatus();
    }
}
