// Stands in for mobile-ffmpeg's AsyncFFmpegExecuteTask (not on Maven Central; the FFmpeg engine is native): runs a
// command off the main thread and hands its return code and execution id to the callback. Without the engine, the one
// command the app runs through it, the first frame of a video into an image (-i IN -vframes 1 OUT), is done with
// Android's MediaMetadataRetriever; any other command, or a video with no frame, returns 1.
package app.ffmpeg;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.AsyncTask;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

public final class AsyncCommandTask extends AsyncTask<Void, Void, Integer> {
    private final long executionId;
    private final String[] arguments;
    private final ProgressCallback callback;

    public AsyncCommandTask(long executionId, String[] arguments, ProgressCallback callback) {
        this.executionId = executionId;
        this.arguments = arguments;
        this.callback = callback;
    }

    @Override
    protected Integer doInBackground(Void... unused) {
        List<String> args = Arrays.asList(arguments);
        if (args.size() != 5 || !args.get(0).equals("-i") || !args.get(2).equals("-vframes") || !args.get(3).equals("1")) {
            return 1;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(args.get(1));
            Bitmap frame = retriever.getFrameAtTime(0);
            if (frame == null) {
                return 1;
            }
            try (FileOutputStream out = new FileOutputStream(args.get(4))) {
                return frame.compress(Bitmap.CompressFormat.PNG, 100, out) ? Config.RETURN_CODE_SUCCESS : 1;
            }
        } catch (Exception e) {
            return 1;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) {
            callback.onProgress(returnCode, executionId);
        }
    }
}
