/*
 * Drives one captions job for the editor. uploadAudio records the clip ranges, the language and
 * the caller's scope, marks the upload in progress and keeps the Job from P0 in uploadJob, which
 * release and stopProcessing cancel. Upload and transcription states live in two MutableStateFlows
 * that combine merges and distinctUntilChanged filters into stateFlow. uploadAudio must run before
 * stopProcessing, because stopProcessing needs the stored scope and throws without it.
 * cachedLanguages is keyed by language and is emptied when the ranges change.
 */
package app.captions4;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.editor3.EditorEvents;
import captions2.CaptionLanguage;
import android.os.SystemClock;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CaptionsProcessor {
    public final EditorEvents sessionHelper;
    public final CaptionsProcessor2 captionsRepository;
    public final long pollIntervalMs;
    public final long timeoutMs;
    public int progress;
    public final MutableStateFlow progressFlow;
    public final MutableStateFlow uploadStateFlow;
    public final MutableStateFlow transcribeStateFlow;
    public final Flow stateFlow;
    /**
     * Insertion-ordered map from language to a string. uploadAudio clears it when the ranges
     * change, and clearLanguageCache drops only the current language.
     */
    public final LinkedHashMap<CaptionLanguage, String> cachedLanguages;
    public Job uploadJob;
    public Job animationJob;
    public CaptionLanguage currentLanguage;
    public List<app.effects.frame.VideoRecordRange> videoRanges;
    /**
     * Holds -1 while idle. uploadAudio stores SystemClock.elapsedRealtime(), and stopProcessing
     * puts -1 back.
     */
    public long startTimeMs;
    public kotlinx.coroutines.CoroutineScope prepareCoroutineScope;

    public CaptionsProcessor(EditorEvents sessionHelper, CaptionsProcessor2 captionsProcessor) {
        Intrinsics.checkNotNullParameter(sessionHelper, "sessionHelper");
        Intrinsics.checkNotNullParameter(captionsProcessor, "captionsProcessor");
        this.sessionHelper = sessionHelper;
        this.captionsRepository = captionsProcessor;
        this.pollIntervalMs = 200L;
        this.timeoutMs = 3000L;
        this.progressFlow = StateFlowKt.MutableStateFlow(0);
        this.uploadStateFlow = StateFlowKt.MutableStateFlow(UploadDefault.INSTANCE);
        this.transcribeStateFlow = StateFlowKt.MutableStateFlow(TranscribeStateDefault.INSTANCE);
        Flow combinedFlow = FlowKt.combine(this.uploadStateFlow, this.transcribeStateFlow, new CombinedStateLambda(this, null, 3));
        // combine emits when either flow changes, and distinctUntilChanged drops any value equal
        // to the one before, so collectors of stateFlow see no repeats.
        this.stateFlow = FlowKt.distinctUntilChanged(combinedFlow);
        this.cachedLanguages = new LinkedHashMap();
        this.startTimeMs = -1L;
    }

    /** The editor's view model is done with it (ReleaseAudioJob): the upload and the progress animation stop. */
    public final void release() {
        if (uploadJob != null) {
            uploadJob.cancel(null);
        }
        stopAnimatedProgress(this);
    }

    public static final void stopAnimatedProgress(CaptionsProcessor _this) {
        Log.d("CaptionsProcessor", "Stop animated progress");
        Job progressAnimationJob = _this.animationJob;
        if (progressAnimationJob != null) {
            progressAnimationJob.cancel(null);
        }

        _this.animationJob = null;
    }

    /**
     * Removes only the current language's entry, and does nothing before any language is chosen.
     */
    public final void clearLanguageCache() {
        CaptionLanguage language = this.currentLanguage;
        if (language != null) {
            Map map = this.cachedLanguages;
            map.remove(language);
        }
    }

    public final void stopProcessing() {
        this.startTimeMs = -1L;
        // Either kind of upload failure is only logged and leaves the upload state as is, but the
        // transcription reset and the job cancel below still run.
        if (this.uploadStateFlow.getValue() instanceof UploadFailure ||
                this.uploadStateFlow.getValue() instanceof UploadNoInternetFailure) {
            Log.w("CaptionsProcessor", "Unable to upload file");
        } else {
            TranscribeState state = (TranscribeState) this.transcribeStateFlow.getValue();
            // Case order: Success resets the upload to Default; Failure or NoInternetConnection
            // only logs; Default logs "not started"; any other state, such as InProgress,
            // Requested or NotFound, sets the upload to Canceled. For example, InProgress ends
            // with upload Canceled and transcription Default.
            if (state instanceof TranscribeStateSuccess) {
                Log.d("CaptionsProcessor", "Stop processing: processing was completed -> reset");
                this.uploadStateFlow.setValue(UploadDefault.INSTANCE);
            } else if (!Intrinsics.areEqual(state, TranscribeStateFailure.INSTANCE) && !Intrinsics.areEqual(state, TranscribeStateNoInternetConnection.INSTANCE)) {
                if (Intrinsics.areEqual(state, TranscribeStateDefault.INSTANCE)) {
                    Log.d("CaptionsProcessor", "Stop processing: not started");
                } else {
                    Log.d("CaptionsProcessor", "Stop processing: cancel");
                    this.uploadStateFlow.setValue(UploadCanceled.INSTANCE);
                }
            } else {
                Log.d("CaptionsProcessor", "Stop processing: error");
            }
        }

        MutableStateFlow transcribeFlow = this.transcribeStateFlow;
        // Runs on every path, so after a stop the transcription state is always Default.
        transcribeFlow.setValue(TranscribeStateDefault.INSTANCE);

        Job job = this.uploadJob;
        if (job != null) {
            job.cancel(null);
        }

        kotlinx.coroutines.CoroutineScope scope = this.prepareCoroutineScope;
        if (scope != null) {
            Wd.b_2.P0(scope, null, null, new CaptionsPresenter(this, null), 3);
        } else {
            // Reached only if uploadAudio never ran; this call throws, so throw null is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("prepareCoroutineScope");
            throw null;
        }
    }

    public final void uploadAudio(kotlinx.coroutines.CoroutineScope scope, CaptionLanguage language, List videoRanges) {
        Intrinsics.checkNotNullParameter(videoRanges, "videoRanges");
        Log.d("CaptionsProcessor", "Upload audio by language = " + language);
        this.startTimeMs = SystemClock.elapsedRealtime();
        this.prepareCoroutineScope = scope;
        List cachedRanges = this.videoRanges;
        // Ranges are compared with List equality, and a change drops the old transcription and
        // every cached language. The first call has no stored ranges, so it keeps both. Example:
        // [A,B] followed by [A,C] clears them, while [A,B] again does not.
        if (cachedRanges != null && !Intrinsics.areEqual(cachedRanges, videoRanges)) {
            this.transcribeStateFlow.setValue(TranscribeStateDefault.INSTANCE);
            this.cachedLanguages.clear();
        }

        this.videoRanges = videoRanges;
        // A language that differs from the previous call resets the transcription but keeps the
        // language cache.
        if (this.currentLanguage != null && this.currentLanguage != language) {
            this.transcribeStateFlow.setValue(TranscribeStateDefault.INSTANCE);
        }

        this.currentLanguage = language;
        this.uploadStateFlow.setValue(UploadInProgress.INSTANCE);
        // The upload state and progress are set before the UploadAudioBlock goes to P0. The Job it
        // returns replaces uploadJob for later cancellation.
        this.progress = 0;
        this.uploadJob = Wd.b_2.P0(scope, null, null, new UploadAudioBlock(this, null), 3);
    }

    /** The run as the editor's PrepareCaptionsJob starts it (nowhere; written from its caller): the upload of the clips' sound in the language. */
    public final void run(kotlinx.coroutines.CoroutineScope scope, CaptionLanguage language, List videoRanges) {
        uploadAudio(scope, language, videoRanges);
    }
}
