// Stands in for mobile-ffmpeg's Config (not on Maven Central; its static block loads the native FFmpeg engine, which
// this project can't have): the class the callers touch before a command runs, with nothing to load.
package app.ffmpeg;

public final class Config {
    public static final String TAG = "mobile-ffmpeg";

    /** The return code of a command that ended well; any other value is a failure. */
    public static final int RETURN_CODE_SUCCESS = 0;

    private Config() {
    }
}
