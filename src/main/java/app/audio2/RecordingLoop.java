package app.audio2;

import app.editor.music.AudioRecordErrorHandler;

import app.profile.ui.ComposeUiUtils;

import app.util2.CommonUtils;

import kotlinx.coroutines.CoroutineScope;

import android.media.AudioRecord;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

/**
 * Coroutine body that keeps reading from the recorder's AudioRecord and appending each chunk to
 * audioData.
 */
public final class RecordingLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final AudioRecorder recorder;

    public RecordingLoop(AudioRecorder recorder, Continuation continuation) {
        super(2, continuation);
        this.recorder = recorder;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        // The scope handed to create is stored so invokeSuspend can read it; create must run
        // before invokeSuspend.
        RecordingLoop loop = new RecordingLoop(this.recorder, continuation);
        loop.scope = object;
        return loop;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        RecordingLoop loop = (RecordingLoop) create((CoroutineScope) o1, (Continuation) o2);
        Unit unit = Unit.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(input);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // Append every chunk read from the AudioRecord while the scope is active
        while (CommonUtils.isScopeActive(scope)) {
            // Each pass appends only the bytes actually read, so audioData grows by at most
            // bufferSize; a failed or empty read appends nothing.
            byte[] data = new byte[this.recorder.bufferSize];
            AudioRecord audioRecord = this.recorder.audioRecord;
            int bytesRead = audioRecord != null ? audioRecord.read(data, 0, data.length) : 0;
            if (bytesRead < 0) {
                // With no handler set, the error goes unreported.
                AudioRecordErrorHandler handler = this.recorder.errorCallback;
                if (handler != null) {
                    // Negative read results are AudioRecord error codes, mapped to their constant
                    // names for the message; any other negative value is reported as Unknown
                    // error.
                    String error = bytesRead != -6 ? bytesRead != -3 ? bytesRead != -2 ? bytesRead != -1 ? "Unknown error" : "AudioRecord.ERROR" : "AudioRecord.ERROR_BAD_VALUE" : "AudioRecord.ERROR_INVALID_OPERATION" : "AudioRecord.ERROR_DEAD_OBJECT";
                    handler.handleError(new RuntimeException("AudioRecord exception: " + error));
                }
            }
            // The append is made under the recorder's lock and only while the scope is active, so
            // a chunk read as the limit listener cancels cannot overwrite its trimmed copy.
            synchronized (this.recorder) {
            if (!CommonUtils.isScopeActive(scope)) break;
            byte[] currentData = this.recorder.audioData;
            Intrinsics.checkNotNullParameter(currentData, "<this>");
            int count = Math.max(bytesRead, 0);
            byte[] newData = Arrays.copyOf(currentData, currentData.length + count);
            System.arraycopy(data, 0, newData, currentData.length, count);
            Intrinsics.checkNotNull(newData);
            this.recorder.audioData = newData;
            }
        }
        return Unit.INSTANCE;
    }
}
