/*
 * Checked exception that FfmpegRunner throws, wrapping the IOException, when ffmpeg cannot start.
 */
package app.media.trim;

public final class FfmpegException extends Exception {
    public FfmpegException(String message, Throwable cause) {
        super(message, cause);
    }
}
