/*
 * Turns a failed export into the error state shown to the user. ExportController.onExportFailed
 * launches it; it maps the failure's exception to an ExportErrorType and posts an ExportError to
 * the controller's live result.
 */
package app.export2;

import kotlinx.coroutines.CoroutineScope;

import android.media.MediaCodec;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function2;

import app.media.trim.FfmpegException;

import java.io.IOException;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

import androidx.media3.decoder.DecoderException;
import vg.MuxerException;



import app.profile.ui.ComposeUiUtils;

public final class ExportFailureEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ExportController controller;
    public final ExportResult failure;

    /**
     * The second argument is declared as any ExportResult, but invokeSuspend casts it to
     * ExportFailure.
     */
    public ExportFailureEmitter(ExportController exportController, ExportResult colorResources, Continuation continuation) {
        super(2, continuation);
        this.controller = exportController;
        this.failure = colorResources;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportFailureEmitter(this.controller, this.failure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ExportFailureEmitter) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeUiUtils.throwIfFailed(obj);
        ExportController exportController = this.controller;
        MutableLiveData liveResult = exportController.liveResult;
        MediaSettings mediaSettings = exportController.errorParser;
        // failure must be an ExportFailure. Any other ExportResult subtype fails this cast with
        // ClassCastException.
        Throwable exception = ((ExportFailure) this.failure).exception;
        // Throws NullPointerException only if the parser is null; the classification below does
        // not call it.
        mediaSettings.getClass();
        // Tests run in order and the first match wins. CodecException gives CODEC_ERROR.
        // SecurityException, the java.util.concurrent CancellationException, MuxerException,
        // DecoderException and IOException give EXPORT_RESULT_ERROR. FfmpegException gives
        // FFMPEG_ERROR, and anything else, including null, gives UNKNOWN. An exception that is
        // both an IOException and an FfmpegException gets EXPORT_RESULT_ERROR, because the
        // IOException test comes first.
        ExportErrorType exportErrorType = exception instanceof MediaCodec.CodecException ? ExportErrorType.CODEC_ERROR : exception instanceof SecurityException ? ExportErrorType.EXPORT_RESULT_ERROR : exception instanceof CancellationException ? ExportErrorType.EXPORT_RESULT_ERROR : exception instanceof MuxerException ? ExportErrorType.EXPORT_RESULT_ERROR : exception instanceof DecoderException ? ExportErrorType.EXPORT_RESULT_ERROR : exception instanceof IOException ? ExportErrorType.EXPORT_RESULT_ERROR : exception instanceof FfmpegException ? ExportErrorType.FFMPEG_ERROR : ExportErrorType.UNKNOWN;
        // LiveData.setValue throws when called off the main thread, so this emitter must run on
        // the main dispatcher.
        liveResult.setValue(new ExportError(exportErrorType));
        return Unit.INSTANCE;
    }
}
