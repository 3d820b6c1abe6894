/*
 * Holds the shared state of one recording session: the coroutine job that reads audio, the
 * AudioRecord, an error handler, the read buffer size and the accumulated bytes. RecordingLoop
 * appends to audioData and RecordingLimitListener trims it, and both hold this object's monitor
 * while they do. stopRecording ends the session by cancelling the job first and then stopping the
 * AudioRecord.
 */
package app.audio2;

import app.audio.MediaFileNameHelper;

import app.editor.music.AudioRecordErrorHandler;

import app.editor3.RecordingJob;

import app.effects7.MediaSource;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Dispatchers;


import kotlinx.coroutines.Job;

import android.media.AudioRecord;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.CoroutineContext;

public final class AudioRecorder implements RecordingJob, CoroutineScope {
    public Job job;
    public AudioRecord audioRecord;
    public AudioRecordErrorHandler errorCallback;
    public int bufferSize;
    public final MediaFileNameHelper mediaFileNameHelper;
    public final MediaSource draftManager;
    /**
     * Starts as an empty array rather than null, so the first append and the trim both work on a
     * real array.
     */
    public byte[] audioData;

    public AudioRecorder(MediaFileNameHelper mediaFileNameHelper, MediaSource draftManager) {
        Intrinsics.checkNotNullParameter(mediaFileNameHelper, "mediaFileNameHelper");
        Intrinsics.checkNotNullParameter(draftManager, "draftManager");
        this.mediaFileNameHelper = mediaFileNameHelper;
        this.draftManager = draftManager;
        this.audioData = new byte[0];
    }

    public final void stopRecording() {
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }
        try {
            AudioRecord audioRecord = this.audioRecord;
            if (audioRecord != null) {
                audioRecord.stop();
            }
        } catch (RuntimeException exception) {
            AudioRecordErrorHandler handler = this.errorCallback;
            if (handler != null) {
                handler.handleError(exception);
            }
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }
}
