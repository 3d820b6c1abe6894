/*
 * Callback that receives an int result together with an execution id.
 */
package app.ffmpeg;

public interface ProgressCallback {
    void onProgress(int result, long executionId);
}
