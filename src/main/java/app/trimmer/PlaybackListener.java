/*
 * Receives the volume dialog's scrubbing state, progress from each slider, and the user's apply or
 * cancel choice.
 */
package app.trimmer;

public interface PlaybackListener {
    void setScrubbing(boolean z);

    void onPreviewProgress(int i);

    void onApply(Integer num, Integer num2);

    void onCancel();

    void onSeekProgress(int i);
}
