package app.video3;

import java.util.Locale;

/**
 * Recorded video information: path and length.
 */
public final class RecordedVideoInfo {
    /**
     * @param recordedLength length of recorded video
     * @param filePath       path to the saved video
     */
    public RecordedVideoInfo(long recordedLength, String filePath) {
        this.recordedLength = recordedLength;
        this.filePath = filePath;
    }

    public final long recordedLength;
    public final String filePath;

    @Override
    public String toString() {
        // Locale.ENGLISH keeps the number format fixed on any device locale. The trailing space is
        // part of the output.
        return String.format(Locale.ENGLISH, "RecordedVideoInfo {filePath = %s, recordedLength = %d} ", filePath, recordedLength);
    }
}
