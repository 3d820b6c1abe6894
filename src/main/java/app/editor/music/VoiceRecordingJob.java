/*
 * Coroutine body that starts a voice recording for the time left after the record start position.
 * It clears the recorder's buffer, cancels any previous recording job, sets an AudioRecord marker
 * with a listener for that limit, and starts recording. It then launches a new RecordingLoop job
 * on the recorder. invoke runs all of this synchronously on a fresh instance.
 */
package app.editor.music;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.Job;

import app.coroutines.CoroutineLauncher;

import android.media.AudioRecord;

import app.audio2.AudioRecorder;

import app.audio2.RecordingLimitListener;

import app.audio2.RecordingLoop;

import app.actions.DispatchLambda;

import app.profile.ui.ComposeUiUtils;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class VoiceRecordingJob
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final ZenteToViewModel editor;
    public Object scope;

    public VoiceRecordingJob(ZenteToViewModel zenteToViewModel, Continuation continuation) {
        editor = zenteToViewModel;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        VoiceRecordingJob voiceRecordingJob = new VoiceRecordingJob(this.editor, continuation);
        voiceRecordingJob.scope = object;
        return voiceRecordingJob;
    }

    @Override
    public final Object invoke(Object object, Object completion) {
        VoiceRecordingJob job = (VoiceRecordingJob) this.create((CoroutineScope) object, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(object);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ZenteToViewModel editor = this.editor;
        // Time remaining from the record start to the end of the timeline. For example, a total of
        // 8000 and a start of 3000 give 5000.
        long l3 = editor.getTotalDurationMs() - editor.getRecordStartPositionMs();
        // Callback given to the limit listener and built from the editor.
        DispatchLambda onLimitReached = new DispatchLambda(editor, 14);
        AudioRecorder recorder = (AudioRecorder) editor.voiceRecorder;
        // The buffer is emptied before the old job is cancelled, so nothing from an earlier take
        // remains.
        recorder.audioData = new byte[0];
        Job previousJob = recorder.job;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        try {
            AudioRecord record = recorder.audioRecord;
            if (record != null) {
                // Cast to int first, then integer division. For example, 5000 becomes 960000,
                // divided by 4 gives 240000. A remaining time of 0 gives marker 0.
                int markerPosition = (int) (l3 * 192) / 4;
                record.setNotificationMarkerPosition(markerPosition);
                record.setRecordPositionUpdateListener(new RecordingLimitListener(recorder, markerPosition, onLimitReached));
                record.startRecording();
            }
        } catch (RuntimeException e) {
            AudioRecordErrorHandler errorListener = recorder.errorCallback;
            if (errorListener != null) {
                errorListener.handleError(e);
            }
        }
        // The loop job is launched and stored even when audioRecord is null or starting it failed.
        recorder.job = CoroutineLauncher.launch(recorder, null, null, new RecordingLoop(recorder, null), 3);
        return Unit.INSTANCE;
    }
}
