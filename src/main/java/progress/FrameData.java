package progress;

import app.export2.ExportCallback;

import ref.TimeOffset;

/**
 * Missing from the first commit, written from its caller (ExportSession.processTracks hands one to each track's
 * writer): turns a track's frame positions (ms in the track) into the whole export's progress, the track's offset on
 * the output timeline (ns) plus the position, over the export's total duration (ms), told to the export's callback.
 */
public final class FrameData implements ProgressListener {
    public final TimeOffset offset;
    public final long totalDurationMs;
    public final ExportCallback callback;

    public FrameData(TimeOffset offset, long totalDurationMs, ExportCallback callback) {
        this.offset = offset;
        this.totalDurationMs = totalDurationMs;
        this.callback = callback;
    }

    @Override
    public void onProgress(int positionMs) {
        if (callback == null || totalDurationMs <= 0L) {
            return;
        }
        float progress = (offset.offset / 1000000L + positionMs) / (float) totalDurationMs;
        callback.onProgress(Math.max(0f, Math.min(1f, progress)));
    }
}
