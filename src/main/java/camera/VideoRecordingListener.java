/*
 * Keeps background music in step with video recording. When recording starts, it works out where
 * in the selected track playback should begin and starts the player there; when recording stops,
 * it halts the player. The RenderController's n field supplies the CameraViewModel that holds the
 * player, the track, the camera config and the recorded segments. If n is null, the call does
 * nothing.
 */
package camera;

import android.util.Log;

import app.album.CameraConfig;
import app.audio.MediaDurationReader;
import app.camera2.CameraViewModel;
import app.editor3.ExoAudioPlayer;
import app.editor3.PlayAtPositionAction;
import app.effects7.AudioPlayer;
import app.effects7.MusicTrack;
import app.camera.model.RecordingTimeline;

import java.io.IOException;

public final class VideoRecordingListener implements CameraFragment {

    public final com.fenriro.android.sdk.camera.RenderController sdkManager;

    public VideoRecordingListener(com.fenriro.android.sdk.camera.RenderController recorder) {
        this.sdkManager = recorder;
    }

    /**
     * On start the play position is taken from the length already recorded, not from zero; on stop
     * only stopPlayback is called.
     */
    @Override

    public final void onRecordingChanged(boolean started) {
        Log.d("FenriroCameraSdkManager", "Video recording " + (started ? "started" : "finished"));

        if (this.sdkManager.n != null) {
            CameraViewModel viewModel = this.sdkManager.n.editor;

            viewModel.focusLive.i(started);
            if (started) {
                long timelineDuration;

                Object audioPlayer = viewModel.getAudioPlayer();
                MusicTrack track = (MusicTrack) viewModel.getSelectedTrackData2();
                CameraConfig config = viewModel.cameraConfig;
                RecordingTimeline timeline = viewModel.recordedSegments;

                // With no selected track, the position is the total recorded duration.
                if (track == null) {
                    timelineDuration = timeline.getTotalDuration();
                } else {
                    Long trackDuration = null;
                    try {
                        long durationMs;
                        long totalDuration;
                        // A preset duration avoids reading the file; otherwise the length is read
                        // from the track's local file path.
                        if (track.hasPresetDuration()) {
                            durationMs = track.presetDurationMs();
                        } else {
                            MediaDurationReader audioDurationExtractor = viewModel.audioDurationExtractor;
                            String path = Nf.a_2.r1(track.uri).getPath();
                            eg.c_2.D(path, "it.localUri.toFile().path");

                            durationMs = audioDurationExtractor.getDurationMillis(path);
                        }

                        // When audio rate follows video speed the raw total is used; otherwise the
                        // adjusted total is used.
                        if (config.supportsAudioRateEqualsVideoSpeed) {
                            totalDuration = timeline.getTotalDuration();
                        } else {
                            totalDuration = timeline.getAdjustedDuration();
                        }

                        // The track repeats over the recording. For a 25000 ms total and a 10000
                        // ms track starting at 2000 ms, the count is 2 and the position is 2000 +
                        // 5000 = 7000. A 4000 ms total gives a count of 0 and a position of 6000.
                        long repeatedCount = totalDuration / durationMs;
                        long audioStartTime = track.startMs;
                        if (repeatedCount >= 1) {
                            trackDuration = audioStartTime + Math.abs(totalDuration % durationMs);
                        } else {
                            trackDuration = audioStartTime + totalDuration;
                        }
                    } catch (IOException e) {
                        Log.w("CameraViewModel", "DurationExtractor exception: " + e.getMessage());
                    } catch (IllegalArgumentException e2) {
                        Log.w("CameraViewModel", "DurationExtractor exception: " + e2.getMessage());
                    }

                    // A failed length read leaves trackDuration null, so the position falls back
                    // to the total recorded duration.
                    timelineDuration = trackDuration != null ? trackDuration : timeline.getTotalDuration();
                }

                // Speed is set before playback starts, using the opposite of the current record
                // speed.
                if (config.supportsAudioRateEqualsVideoSpeed) {
                    float videoOppositeSpeed = viewModel.currentRecordSpeed().getOpposite().getValue();
                    app.effects.EffectPreferences exoAudioPlayer = (app.effects.EffectPreferences) audioPlayer;
                    exoAudioPlayer.setSpeed(videoOppositeSpeed);
                }

                MusicTrack selectedTrack = (MusicTrack) viewModel.getSelectedTrackData2();
                if (selectedTrack != null) {
                    // Tracks with a preset duration are played with endMs as an end bound; other
                    // tracks start at the position with no end given.
                    if (selectedTrack.hasPresetDuration()) {
                        ((app.effects.EffectPreferences) audioPlayer).play(timelineDuration, selectedTrack.endMs);
                    } else {
                        app.effects.EffectPreferences exoAudioPlayer = (app.effects.EffectPreferences) audioPlayer;
                        Log.d("ExoAudioPlayer", "play");
                        exoAudioPlayer.playAtPosition(timelineDuration);
                    }
                }

            } else {
                Object audioPlayer = viewModel.getAudioPlayer();
                ((app.effects.EffectPreferences) audioPlayer).stopPlayback();
            }
        }
    }
}
