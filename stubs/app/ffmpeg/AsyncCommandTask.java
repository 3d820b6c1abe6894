// Stands in for mobile-ffmpeg's AsyncFFmpegExecuteTask (not on Maven Central; the FFmpeg engine is native): runs a
// command off the main thread and hands its return code and execution id to the callback. The engine here is the
// machine's `ffmpeg` program (Debian's package): each command the code builds is handed to it as it stands
// (`-nostdin`, so it never waits for an answer), and its exit code is the return code; 1 when it can't be run.
package app.ffmpeg;

import android.os.AsyncTask;

import java.util.ArrayList;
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
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-loglevel", "error"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.INHERIT).start();
            return process.waitFor();
        } catch (Exception e) {
            return 1;
        }
    }

    @Override
    protected void onPostExecute(Integer returnCode) {
        if (callback != null) {
            callback.onProgress(returnCode, executionId);
        }
    }
}
